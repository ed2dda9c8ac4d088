/*
 * Dagger factory that builds a new WebViewNoVideoNavigator on each get, passing the fragment the
 * provider returns at that moment. create wraps a provider in a new factory, and newInstance
 * builds a navigator from a fragment directly.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNoVideoNavigator_Factory implements Factory<WebViewNoVideoNavigator> {
  private final Provider<WebViewNoVideoFragment> baseViewFragmentProvider;

  public WebViewNoVideoNavigator_Factory(
      Provider<WebViewNoVideoFragment> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public WebViewNoVideoNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static WebViewNoVideoNavigator_Factory create(
      Provider<WebViewNoVideoFragment> baseViewFragmentProvider) {
    return new WebViewNoVideoNavigator_Factory(baseViewFragmentProvider);
  }

  public static WebViewNoVideoNavigator newInstance(WebViewNoVideoFragment baseViewFragment) {
    return new WebViewNoVideoNavigator(baseViewFragment);
  }
}
