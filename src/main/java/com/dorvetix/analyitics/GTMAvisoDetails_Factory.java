/*
 * Dagger factory for GTMAvisoDetails. Each get() builds a new instance, and with it three new
 * trackers, from the provider's GTMManager. create wraps a provider and newInstance takes a
 * manager directly.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMAvisoDetails_Factory implements Factory<GTMAvisoDetails> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMAvisoDetails_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMAvisoDetails get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMAvisoDetails_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMAvisoDetails_Factory(gtmManagerProvider);
  }

  public static GTMAvisoDetails newInstance(GTMManager parent) {
    return new GTMAvisoDetails(parent);
  }
}
