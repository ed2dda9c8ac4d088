/*
 * Dagger factory for GTMMessagesList that keeps only a GTMManager provider. Every get() asks the
 * provider for a manager and constructs a new list tracker with it.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMMessagesList_Factory implements Factory<GTMMessagesList> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMMessagesList_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMMessagesList get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMMessagesList_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMMessagesList_Factory(gtmManagerProvider);
  }

  /**
   * Used by get(), and can be called directly with an existing manager.
   */
  public static GTMMessagesList newInstance(GTMManager parent) {
    return new GTMMessagesList(parent);
  }
}
