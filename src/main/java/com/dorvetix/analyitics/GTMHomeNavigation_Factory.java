/*
 * Dagger factory that creates a new GTMHomeNavigation on every get(), passing in whatever
 * GTMManager the stored provider returns at that moment.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMHomeNavigation_Factory implements Factory<GTMHomeNavigation> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMHomeNavigation_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMHomeNavigation get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMHomeNavigation_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMHomeNavigation_Factory(gtmManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a GTMManager.
   */
  public static GTMHomeNavigation newInstance(GTMManager parent) {
    return new GTMHomeNavigation(parent);
  }
}
