package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() requests the manager from the provider and builds a new GTMMessage. No instance is
 * shared by this factory.
 */
public final class GTMMessage_Factory implements Factory<GTMMessage> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMMessage_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMMessage get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMMessage_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMMessage_Factory(gtmManagerProvider);
  }

  public static GTMMessage newInstance(GTMManager parent) {
    return new GTMMessage(parent);
  }
}
