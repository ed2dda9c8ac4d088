/*
 * Dagger factory for GTMMisPropiedades. Each get asks the provider for a GTMManager and passes it
 * to newInstance, which calls the constructor, so every get returns a new object rather than a
 * cached one.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMMisPropiedades_Factory implements Factory<GTMMisPropiedades> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMMisPropiedades_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMMisPropiedades get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMMisPropiedades_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMMisPropiedades_Factory(gtmManagerProvider);
  }

  public static GTMMisPropiedades newInstance(GTMManager parent) {
    return new GTMMisPropiedades(parent);
  }
}
