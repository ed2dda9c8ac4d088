/*
 * Builds WebViewDeepLinkSplash objects by taking a DeepLinkHelper from the stored Provider and
 * passing it to the splash constructor.
 */
package com.dorvetix.front.screens.deeplink.splash;

import com.dorvetix.core.tools.deeplink.DeepLinkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewDeepLinkSplash_Factory implements Factory<WebViewDeepLinkSplash> {
  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public WebViewDeepLinkSplash_Factory(Provider<DeepLinkHelper> deepLinkHelperProvider) {
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  @Override
  public WebViewDeepLinkSplash get() {
    // Each get() call asks the provider again and constructs a new WebViewDeepLinkSplash, because
    // this factory caches nothing.
    return newInstance(deepLinkHelperProvider.get());
  }

  public static WebViewDeepLinkSplash_Factory create(Provider<DeepLinkHelper> deepLinkHelperProvider) {
    return new WebViewDeepLinkSplash_Factory(deepLinkHelperProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DeepLinkHelper.
   */
  public static WebViewDeepLinkSplash newInstance(DeepLinkHelper deepLinkHelper) {
    return new WebViewDeepLinkSplash(deepLinkHelper);
  }
}
