/*
 * Dagger factory for GTMEmprendimientoSearch. get() asks the stored provider for a GTMManager and
 * passes it to newInstance, so each get() constructs a new tracker.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMEmprendimientoSearch_Factory implements Factory<GTMEmprendimientoSearch> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMEmprendimientoSearch_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMEmprendimientoSearch get() {
    return newInstance(gtmManagerProvider.get());
  }

  /**
   * Only stores the provider; no GTMManager is requested until get() runs.
   */
  public static GTMEmprendimientoSearch_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMEmprendimientoSearch_Factory(gtmManagerProvider);
  }

  public static GTMEmprendimientoSearch newInstance(GTMManager parent) {
    return new GTMEmprendimientoSearch(parent);
  }
}
