/*
 * Builds WebViewDeepLinkSplash objects for Dagger, passing each one a DeepLinkHelper taken from
 * the supplied provider.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.tools.deeplink.DeepLinkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewDeepLinkSplash_Factory implements Factory<WebViewDeepLinkSplash> {
  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public WebViewDeepLinkSplash_Factory(Provider<DeepLinkHelper> deepLinkHelperProvider) {
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  @Override
  public WebViewDeepLinkSplash get() {
    // The helper provider is resolved on every call, and each call constructs a new
    // WebViewDeepLinkSplash.
    return newInstance(deepLinkHelperProvider.get());
  }

  public static WebViewDeepLinkSplash_Factory create(
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    return new WebViewDeepLinkSplash_Factory(deepLinkHelperProvider);
  }

  public static WebViewDeepLinkSplash newInstance(DeepLinkHelper deepLinkHelper) {
    return new WebViewDeepLinkSplash(deepLinkHelper);
  }
}
