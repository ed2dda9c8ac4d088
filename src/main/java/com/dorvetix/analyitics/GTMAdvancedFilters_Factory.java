/*
 * Dagger factory for GTMAdvancedFilters. get() builds a new instance on every call from whatever
 * GTMManager the provider returns, create wraps a provider, and newInstance builds directly from a
 * manager. Nothing is cached here.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMAdvancedFilters_Factory implements Factory<GTMAdvancedFilters> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMAdvancedFilters_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMAdvancedFilters get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMAdvancedFilters_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMAdvancedFilters_Factory(gtmManagerProvider);
  }

  public static GTMAdvancedFilters newInstance(GTMManager parent) {
    return new GTMAdvancedFilters(parent);
  }
}
