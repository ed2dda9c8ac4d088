/*
 * Dagger factory for DeepLinkHelper. Each get() asks the AuthManager provider for an instance and
 * hands it to the constructor through newInstance, while create only wraps the provider for later
 * calls.
 */
package com.dorvetix.tools.deeplink;

import com.dorvetix.datamanager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHelper_Factory implements Factory<DeepLinkHelper> {
  private final Provider<AuthManager> authManagerProvider;

  public DeepLinkHelper_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DeepLinkHelper get() {
    return newInstance(authManagerProvider.get());
  }

  public static DeepLinkHelper_Factory create(Provider<AuthManager> authManagerProvider) {
    return new DeepLinkHelper_Factory(authManagerProvider);
  }

  public static DeepLinkHelper newInstance(AuthManager authManager) {
    return new DeepLinkHelper(authManager);
  }
}
