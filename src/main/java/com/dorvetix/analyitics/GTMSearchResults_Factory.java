/*
 * Dagger factory for GTMSearchResults. Each get fetches a GTMManager and calls newInstance, which
 * builds a new object along with its five view instances.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMSearchResults_Factory implements Factory<GTMSearchResults> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMSearchResults_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMSearchResults get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMSearchResults_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMSearchResults_Factory(gtmManagerProvider);
  }

  public static GTMSearchResults newInstance(GTMManager parent) {
    return new GTMSearchResults(parent);
  }
}
