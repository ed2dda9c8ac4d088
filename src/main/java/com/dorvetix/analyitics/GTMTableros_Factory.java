/*
 * Dagger factory for GTMTableros. Each get pulls a GTMManager from the provider and passes it to
 * newInstance, producing a new GTMTableros with its own three views.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMTableros_Factory implements Factory<GTMTableros> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMTableros_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMTableros get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMTableros_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMTableros_Factory(gtmManagerProvider);
  }

  public static GTMTableros newInstance(GTMManager gtmManager) {
    return new GTMTableros(gtmManager);
  }
}
