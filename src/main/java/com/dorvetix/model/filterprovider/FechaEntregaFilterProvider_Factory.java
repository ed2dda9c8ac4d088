/*
 * Dagger Factory whose get and newInstance return a new FechaEntregaFilterProvider on every call,
 * while create returns a single shared factory held in a holder class.
 */
package com.dorvetix.model.filterprovider;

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

  private static final class InstanceHolder {
    private static final FechaEntregaFilterProvider_Factory INSTANCE = new FechaEntregaFilterProvider_Factory();
  }
}
