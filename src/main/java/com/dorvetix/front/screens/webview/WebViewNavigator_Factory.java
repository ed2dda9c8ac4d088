/*
 * Dagger factory for WebViewNavigator; get asks the held fragment provider for a fragment and
 * wraps it in a new navigator.
 */
package com.dorvetix.front.screens.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebViewNavigator_Factory implements Factory<WebViewNavigator> {
  private final Provider<WebViewFragment> baseViewFragmentProvider;

  public WebViewNavigator_Factory(Provider<WebViewFragment> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public WebViewNavigator get() {
    // The fragment provider is asked again on every call, so scoping of the fragment binding
    // decides whether navigators share one fragment.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static WebViewNavigator_Factory create(
      Provider<WebViewFragment> baseViewFragmentProvider) {
    return new WebViewNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Lets callers build a navigator directly from a fragment they already hold, bypassing the
   * provider.
   */
  public static WebViewNavigator newInstance(WebViewFragment baseViewFragment) {
    return new WebViewNavigator(baseViewFragment);
  }
}
