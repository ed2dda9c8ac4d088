/*
 * Supplies FieldValidator instances for dependency injection. The factory itself is one lazily
 * created instance kept in the nested holder, while get and newInstance build a new FieldValidator
 * on every call.
 */
package com.dorvetix.tools;

import dagger.internal.Factory;

public final class FieldValidator_Factory implements Factory<FieldValidator> {
  @Override
  public FieldValidator get() {
    return newInstance();
  }

  public static FieldValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldValidator newInstance() {
    return new FieldValidator();
  }

  private static final class InstanceHolder {
    private static final FieldValidator_Factory INSTANCE = new FieldValidator_Factory();
  }
}
