/*
 * Dagger factory for GTMClassicSearch. get() creates a new instance on each call from the
 * provider's GTMManager, create wraps a provider, and newInstance builds from a given manager.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMClassicSearch_Factory implements Factory<GTMClassicSearch> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMClassicSearch_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMClassicSearch get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMClassicSearch_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMClassicSearch_Factory(gtmManagerProvider);
  }

  public static GTMClassicSearch newInstance(GTMManager parent) {
    return new GTMClassicSearch(parent);
  }
}
