/*
 * Dagger factory for GTMAnnouncerSearch. Each get() makes a new instance from the provider's
 * current GTMManager, create wraps a provider, and newInstance builds directly from a given
 * manager. Nothing is cached here.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMAnnouncerSearch_Factory implements Factory<GTMAnnouncerSearch> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMAnnouncerSearch_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMAnnouncerSearch get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMAnnouncerSearch_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMAnnouncerSearch_Factory(gtmManagerProvider);
  }

  public static GTMAnnouncerSearch newInstance(GTMManager parent) {
    return new GTMAnnouncerSearch(parent);
  }
}
