/*
 * Dagger Factory for FechaEntregaFilterProvider. create() hands out one shared factory, while
 * get() and newInstance() build a new provider object on every call.
 */
package com.dorvetix.core.model.filterprovider;

import dagger.internal.Factory;

public final class FechaEntregaFilterProvider_Factory implements Factory<FechaEntregaFilterProvider> {
  @Override
  public FechaEntregaFilterProvider get() {
    return newInstance();
  }

  public static FechaEntregaFilterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FechaEntregaFilterProvider newInstance() {
    return new FechaEntregaFilterProvider();
  }

  /**
   * This holder class defers building the shared factory until create() first touches it, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FechaEntregaFilterProvider_Factory INSTANCE = new FechaEntregaFilterProvider_Factory();
  }
}
