/*
 * Dagger factory producing GTMHome instances. get() resolves the GTMManager through the provider
 * only when called, then delegates construction to newInstance.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMHome_Factory implements Factory<GTMHome> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMHome_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMHome get() {
    return newInstance(gtmManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it, so building the factory needs no GTMManager yet.
   */
  public static GTMHome_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMHome_Factory(gtmManagerProvider);
  }

  public static GTMHome newInstance(GTMManager parent) {
    return new GTMHome(parent);
  }
}
