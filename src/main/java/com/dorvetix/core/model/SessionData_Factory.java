/*
 * Dagger factory for SessionData. get and newInstance build a new instance on every call, and
 * create returns one shared factory held in a lazily initialized holder class.
 */
package com.dorvetix.core.model;

import dagger.internal.Factory;

public final class SessionData_Factory implements Factory<SessionData> {
  @Override
  public SessionData get() {
    return newInstance();
  }

  public static SessionData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionData newInstance() {
    return new SessionData();
  }

  private static final class InstanceHolder {
    private static final SessionData_Factory INSTANCE = new SessionData_Factory();
  }
}
