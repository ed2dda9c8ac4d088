/*
 * Dagger factory for SessionData: each get() returns a new instance, and create() returns one
 * shared factory.
 */
package com.dorvetix.model;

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

  /**
   * The holder class creates the shared factory the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final SessionData_Factory INSTANCE = new SessionData_Factory();
  }
}
