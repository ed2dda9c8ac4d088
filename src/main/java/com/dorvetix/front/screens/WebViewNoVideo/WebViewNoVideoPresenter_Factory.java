/*
 * Creates WebViewNoVideoPresenter objects for Dagger from three providers: a view, a navigator and
 * a WebViewClient. The factory is generic over the view and navigator types, so one class serves
 * any pairing of contract implementations. get() resolves each provider and passes the results to
 * newInstance, which calls the presenter constructor.
 */
package com.dorvetix.front.screens.WebViewNoVideo;

import com.dorvetix.front.screens.webview.WebViewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNoVideoPresenter_Factory<V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator> implements Factory<WebViewNoVideoPresenter<V,N>> {

  private final Provider<V> viewProvider;
  private final Provider<N> navigatorProvider;
  private final Provider<WebViewClient> webViewClientProvider;

  public WebViewNoVideoPresenter_Factory(
      Provider<V> viewProvider, Provider<N> navigatorProvider, Provider<WebViewClient> webViewClientProvider
  ) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public WebViewNoVideoPresenter<V,N> get() {
    // Providers are asked in constructor argument order (view, navigator, then client) on every
    // get() call. Whether the presenter gets shared or new collaborators depends on how those
    // providers are bound.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientProvider.get());
  }

  public static <V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator>  WebViewNoVideoPresenter_Factory<V,N> create(
          Provider<V> viewProvider, Provider<N> navigatorProvider, Provider<WebViewClient> webViewClientProvider) {
    return new WebViewNoVideoPresenter_Factory<>(viewProvider, navigatorProvider, webViewClientProvider);
  }

  public static <V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator> WebViewNoVideoPresenter<V,N> newInstance(V view, N navigator, WebViewClient WebViewClient) {
    return new WebViewNoVideoPresenter<>(view, navigator, WebViewClient);
  }
}
