/*
 * Builds WebViewNoVideoPresenter instances for Dagger from three providers held since
 * construction. Each get() call asks every provider for a value and passes them to newInstance, so
 * whether the view, navigator or client is shared or new is decided by the providers, not by this
 * class. The static create wraps providers in a new factory, while newInstance builds a presenter
 * directly from values already in hand.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNoVideoPresenter_Factory<V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator> implements Factory<WebViewNoVideoPresenter<V, N>> {
  private final Provider<V> viewProvider;

  private final Provider<N> navigatorProvider;

  private final Provider<WebViewNoVideoClient> webViewNoVideoClientProvider;

  public WebViewNoVideoPresenter_Factory(Provider<V> viewProvider,
      Provider<N> navigatorProvider, Provider<WebViewNoVideoClient> webViewNoVideoClientProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewNoVideoClientProvider = webViewNoVideoClientProvider;
  }

  @Override
  public WebViewNoVideoPresenter<V, N> get() {
    // The providers are asked in constructor order, view first, then navigator, then client, and a
    // new presenter is returned on every call.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewNoVideoClientProvider.get());
  }

  public static <V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator> WebViewNoVideoPresenter_Factory<V, N> create(
      Provider<V> viewProvider, Provider<N> navigatorProvider,
      Provider<WebViewNoVideoClient> webViewNoVideoClientProvider) {
    return new WebViewNoVideoPresenter_Factory<V, N>(viewProvider, navigatorProvider, webViewNoVideoClientProvider);
  }

  public static <V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator> WebViewNoVideoPresenter<V, N> newInstance(
      V view, N navigator, WebViewNoVideoClient webViewNoVideoClient) {
    return new WebViewNoVideoPresenter<V, N>(view, navigator, webViewNoVideoClient);
  }
}
