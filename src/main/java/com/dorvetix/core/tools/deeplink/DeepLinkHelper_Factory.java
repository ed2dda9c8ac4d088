/*
 * Dagger factory that builds DeepLinkHelper from a provider of AuthManager, offering a static
 * create for wiring the provider and a static newInstance for direct construction.
 */
package com.dorvetix.core.tools.deeplink;

import com.dorvetix.core.datamanager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHelper_Factory implements Factory<DeepLinkHelper> {
  private final Provider<AuthManager> authManagerProvider;

  public DeepLinkHelper_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DeepLinkHelper get() {
    // Each call builds a new helper with a fresh get() from the AuthManager provider.
    return newInstance(authManagerProvider.get());
  }

  public static DeepLinkHelper_Factory create(Provider<AuthManager> authManagerProvider) {
    return new DeepLinkHelper_Factory(authManagerProvider);
  }

  public static DeepLinkHelper newInstance(AuthManager authManager) {
    return new DeepLinkHelper(authManager);
  }
}
