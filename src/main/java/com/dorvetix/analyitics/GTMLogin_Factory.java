/*
 * Dagger factory building GTMLogin. create stores the GTMManager provider, and get() obtains a
 * manager from it and passes it to newInstance.
 */
package com.dorvetix.analyitics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMLogin_Factory implements Factory<GTMLogin> {
  private final Provider<GTMManager> gtmManagerProvider;

  public GTMLogin_Factory(Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMLogin get() {
    return newInstance(gtmManagerProvider.get());
  }

  public static GTMLogin_Factory create(Provider<GTMManager> gtmManagerProvider) {
    return new GTMLogin_Factory(gtmManagerProvider);
  }

  /**
   * A plain constructor call that needs no factory instance.
   */
  public static GTMLogin newInstance(GTMManager parent) {
    return new GTMLogin(parent);
  }
}
