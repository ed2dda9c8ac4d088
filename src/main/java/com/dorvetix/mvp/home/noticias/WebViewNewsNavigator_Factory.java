/*
 * Dagger factory for WebViewNewsNavigator: get() pulls a WebViewFragment from the provider and
 * passes it to newInstance, which calls the injectable constructor directly.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.front.screens.webview.WebViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNewsNavigator_Factory implements Factory<WebViewNewsNavigator> {
  private final Provider<WebViewFragment> baseViewFragmentProvider;

  public WebViewNewsNavigator_Factory(Provider<WebViewFragment> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public WebViewNewsNavigator get() {
    // Nothing is cached here; each get() builds a new navigator from a freshly requested fragment.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static WebViewNewsNavigator_Factory create(
      Provider<WebViewFragment> baseViewFragmentProvider) {
    return new WebViewNewsNavigator_Factory(baseViewFragmentProvider);
  }

  public static WebViewNewsNavigator newInstance(WebViewFragment baseViewFragment) {
    return new WebViewNewsNavigator(baseViewFragment);
  }
}
