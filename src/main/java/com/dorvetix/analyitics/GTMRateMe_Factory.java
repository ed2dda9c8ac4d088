/*
 * Dagger factory for GTMRateMe. Each get takes a GTMManager from the provider and hands it to
 * newInstance, which constructs a new GTMRateMe every time.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMRateMe_Factory implements Factory<GTMRateMe> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMRateMe_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMRateMe get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMRateMe_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMRateMe_Factory(gtmManagerProvider);
  }

  public static GTMRateMe newInstance(GTMManager parent) {
    return new GTMRateMe(parent);
  }
}
