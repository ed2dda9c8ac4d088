/*
 * Dagger factory for WebViewNewsPresenter that holds providers for the view, the navigator and the
 * web-view client. get() resolves all three and hands them to newInstance, which calls the
 * injectable constructor. The static create builds the factory from its providers.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.front.screens.webview.WebViewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNewsPresenter_Factory implements Factory<WebViewNewsPresenter> {
  private final Provider<WebViewNewsContract.View> viewProvider;

  private final Provider<WebViewNewsContract.Navigator> navigatorProvider;

  private final Provider<WebViewClient> webViewClientProvider;

  public WebViewNewsPresenter_Factory(Provider<WebViewNewsContract.View> viewProvider,
      Provider<WebViewNewsContract.Navigator> navigatorProvider,
      Provider<WebViewClient> webViewClientProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public WebViewNewsPresenter get() {
    // Each get() queries every provider again and builds a new presenter; any reuse depends on the
    // scope of the binding that uses this factory.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientProvider.get());
  }

  public static WebViewNewsPresenter_Factory create(
      Provider<WebViewNewsContract.View> viewProvider,
      Provider<WebViewNewsContract.Navigator> navigatorProvider,
      Provider<WebViewClient> webViewClientProvider) {
    return new WebViewNewsPresenter_Factory(viewProvider, navigatorProvider, webViewClientProvider);
  }

  public static WebViewNewsPresenter newInstance(WebViewNewsContract.View view,
      WebViewNewsContract.Navigator navigator, WebViewClient webViewClient) {
    return new WebViewNewsPresenter(view, navigator, webViewClient);
  }
}
