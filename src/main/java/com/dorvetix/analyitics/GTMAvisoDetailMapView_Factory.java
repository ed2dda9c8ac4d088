/*
 * Dagger factory for GTMAvisoDetailMapView. get() pulls a GTMManager from the provider and builds
 * a new instance on every call, create wraps the provider, and newInstance builds from a manager
 * directly with no caching.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMAvisoDetailMapView_Factory implements Factory<GTMAvisoDetailMapView> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMAvisoDetailMapView_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMAvisoDetailMapView get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMAvisoDetailMapView_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMAvisoDetailMapView_Factory(gtmManagerProvider);
  }

  public static GTMAvisoDetailMapView newInstance(GTMManager parent) {
    return new GTMAvisoDetailMapView(parent);
  }
}
