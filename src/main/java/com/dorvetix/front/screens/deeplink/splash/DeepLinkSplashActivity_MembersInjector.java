/*
 * Fills the deepLinkHelper field of a DeepLinkSplashActivity that already exists, rather than
 * passing the helper through a constructor. create wraps a Provider, and each injectMembers call
 * takes one DeepLinkHelper from it and hands it to injectDeepLinkHelper.
 */
package com.dorvetix.front.screens.deeplink.splash;

import com.dorvetix.core.tools.deeplink.DeepLinkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkSplashActivity_MembersInjector implements MembersInjector<DeepLinkSplashActivity> {
  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public DeepLinkSplashActivity_MembersInjector(Provider<DeepLinkHelper> deepLinkHelperProvider) {
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  public static MembersInjector<DeepLinkSplashActivity> create(
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    return new DeepLinkSplashActivity_MembersInjector(deepLinkHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkSplashActivity instance) {
    injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
  }

  public static void injectDeepLinkHelper(DeepLinkSplashActivity instance,
      DeepLinkHelper deepLinkHelper) {
    // Writes the field directly, so the activity's deepLinkHelper field cannot be private.
    instance.deepLinkHelper = deepLinkHelper;
  }
}
