/*
 * Supplies WebViewNavigator objects to Dagger. Each get call takes the current fragment from the
 * provider and builds a new navigator around it, and create returns a new factory rather than a
 * shared one.
 */
package com.dorvetix.mvp.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNavigator_Factory implements Factory<WebViewNavigator> {
  private final Provider<WebViewFragment> baseViewFragmentProvider;

  public WebViewNavigator_Factory(Provider<WebViewFragment> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public WebViewNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static WebViewNavigator_Factory create(Provider<WebViewFragment> baseViewFragmentProvider) {
    return new WebViewNavigator_Factory(baseViewFragmentProvider);
  }

  public static WebViewNavigator newInstance(WebViewFragment baseViewFragment) {
    return new WebViewNavigator(baseViewFragment);
  }
}
