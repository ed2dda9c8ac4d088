/*
 * Dagger factory for GTMSavedSearchs. create stores the GTMManager provider, and each get fetches
 * a manager from it and builds a fresh GTMSavedSearchs through newInstance.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMSavedSearchs_Factory implements Factory<GTMSavedSearchs> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMSavedSearchs_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMSavedSearchs get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMSavedSearchs_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMSavedSearchs_Factory(gtmManagerProvider);
  }

  public static GTMSavedSearchs newInstance(GTMManager parent) {
    return new GTMSavedSearchs(parent);
  }
}
