/*
 * Supplies WebViewPresenter objects to Dagger for any view and navigator types. Each get call asks
 * the three providers for a view, a navigator and a WebViewClient, and builds a new presenter from
 * them. The type parameters carry the view and navigator types through to the presenter unchanged.
 */
package com.dorvetix.mvp.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebViewPresenter_Factory<V extends WebViewContract.View, N extends WebViewContract.Navigator> implements Factory<WebViewPresenter<V, N>> {
  // The providers are queried in get rather than in the constructor, so each presenter receives
  // whatever they supply at that moment.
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
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientProvider.get());
  }

  public static <V extends WebViewContract.View, N extends WebViewContract.Navigator> WebViewPresenter_Factory<V, N> create(
      Provider<V> viewProvider,
      Provider<N> navigatorProvider,
      Provider<WebViewClient> webViewClientProvider) {
    // Returns a new factory on every call; unlike the parameterless WebViewClient factory, there
    // is no shared instance.
    return new WebViewPresenter_Factory<V, N>(viewProvider, navigatorProvider, webViewClientProvider);
  }

  public static <V extends WebViewContract.View, N extends WebViewContract.Navigator> WebViewPresenter<V, N> newInstance(
      V view, N navigator, WebViewClient webViewClient) {
    return new WebViewPresenter<V, N>(view, navigator, webViewClient);
  }
}
