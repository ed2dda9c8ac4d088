/*
 * Dagger factory for the generic WebViewPresenter, keeping the view and navigator types V and N
 * open so one factory serves any matching view and navigator. get pulls a view, a navigator and a
 * WebViewClient from their providers and passes them, in that order, to the presenter constructor.
 * create and newInstance are the static entry points for building the factory or a presenter
 * directly.
 */
package com.dorvetix.front.screens.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebViewPresenter_Factory<
        V extends WebViewContract.View,
        N extends WebViewContract.Navigator>
    implements Factory<WebViewPresenter<V, N>> {
  private final Provider<V> viewProvider;

  private final Provider<N> navigatorProvider;

  private final Provider<WebViewClient> webViewClientProvider;

  public WebViewPresenter_Factory(
      Provider<V> viewProvider,
      Provider<N> navigatorProvider,
      Provider<WebViewClient> webViewClientProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public WebViewPresenter<V, N> get() {
    // Each call asks all three providers again and returns a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientProvider.get());
  }

  public static <
          V extends WebViewContract.View,
          N extends WebViewContract.Navigator>
      WebViewPresenter_Factory<V, N> create(
          Provider<V> viewProvider,
          Provider<N> navigatorProvider,
          Provider<WebViewClient> webViewClientProvider) {
    return new WebViewPresenter_Factory<>(viewProvider, navigatorProvider, webViewClientProvider);
  }

  public static <
          V extends WebViewContract.View,
          N extends WebViewContract.Navigator>
      WebViewPresenter<V, N> newInstance(
          V view, N navigator, WebViewClient webViewClient) {
    return new WebViewPresenter<>(view, navigator, webViewClient);
  }
}
