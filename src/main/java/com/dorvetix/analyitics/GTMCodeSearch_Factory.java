/*
 * Dagger factory for GTMCodeSearch. Each get() builds a new instance from the provider's
 * GTMManager, create wraps a provider, and newInstance builds directly from a manager.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMCodeSearch_Factory implements Factory<GTMCodeSearch> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMCodeSearch_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMCodeSearch get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMCodeSearch_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMCodeSearch_Factory(gtmManagerProvider);
  }

  public static GTMCodeSearch newInstance(GTMManager parent) {
    return new GTMCodeSearch(parent);
  }
}
