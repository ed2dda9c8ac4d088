/*
 * Dagger factory that builds a new PrivilegeValidator through its no-argument constructor on every
 * get call, while create returns one shared factory object kept in a lazily loaded holder class.
 */
package com.dorvetix.view.tableros.business;

import dagger.internal.Factory;

public final class PrivilegeValidator_Factory implements Factory<PrivilegeValidator> {
  @Override
  public PrivilegeValidator get() {
    return newInstance();
  }

  public static PrivilegeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivilegeValidator newInstance() {
    return new PrivilegeValidator();
  }

  private static final class InstanceHolder {
    private static final PrivilegeValidator_Factory INSTANCE = new PrivilegeValidator_Factory();
  }
}
