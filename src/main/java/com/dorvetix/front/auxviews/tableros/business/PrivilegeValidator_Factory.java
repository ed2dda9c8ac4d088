/*
 * Supplies PrivilegeValidator objects to Dagger. Each get call builds a new validator through the
 * public constructor, while create always hands out the one shared factory held by InstanceHolder.
 */
package com.dorvetix.front.auxviews.tableros.business;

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
