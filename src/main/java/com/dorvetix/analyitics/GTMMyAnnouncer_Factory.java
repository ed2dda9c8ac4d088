/*
 * Dagger factory for GTMMyAnnouncer. The provider is asked for a GTMManager on every get, and
 * newInstance wraps it in a fresh GTMMyAnnouncer; newInstance can also be called directly when a
 * manager is already at hand.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMMyAnnouncer_Factory implements Factory<GTMMyAnnouncer> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMMyAnnouncer_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMMyAnnouncer get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMMyAnnouncer_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMMyAnnouncer_Factory(gtmManagerProvider);
  }

  public static GTMMyAnnouncer newInstance(GTMManager parent) {
    return new GTMMyAnnouncer(parent);
  }
}
