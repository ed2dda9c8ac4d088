/*
 * Dagger factory for GTMIgnored. Each get() fetches a GTMManager from the provider and builds a
 * new GTMIgnored around it.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMIgnored_Factory implements Factory<GTMIgnored> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMIgnored_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMIgnored get() {
    // The provider is queried on every call rather than once in the constructor.
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMIgnored_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMIgnored_Factory(gtmManagerProvider);
  }

  public static GTMIgnored newInstance(GTMManager parent) {
    return new GTMIgnored(parent);
  }
}
