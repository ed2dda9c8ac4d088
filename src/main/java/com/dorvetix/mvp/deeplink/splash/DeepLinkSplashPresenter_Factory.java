/*
 * Builds DeepLinkSplashPresenter objects for Dagger from providers of the view, the navigator, the
 * web-view helper and the DeepLinkHelper. The create method stores the providers. The get method
 * resolves them and passes the results to newInstance, which calls the presenter constructor.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.tools.deeplink.DeepLinkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSplashPresenter_Factory implements Factory<DeepLinkSplashPresenter> {
  /**
   * The factory holds providers, so each dependency is created or fetched only when get runs.
   */
  private final Provider<DeepLinkSplashContract.View> viewProvider;

  private final Provider<DeepLinkSplashContract.Navigator> navigatorProvider;

  private final Provider<WebViewDeepLinkSplash> webViewDeepLinkSplashProvider;

  private final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public DeepLinkSplashPresenter_Factory(Provider<DeepLinkSplashContract.View> viewProvider,
      Provider<DeepLinkSplashContract.Navigator> navigatorProvider,
      Provider<WebViewDeepLinkSplash> webViewDeepLinkSplashProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewDeepLinkSplashProvider = webViewDeepLinkSplashProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  @Override
  public DeepLinkSplashPresenter get() {
    // All four providers are asked on each call, so each call builds a new presenter; the
    // fragment-scoped presenter binding keeps a single one per fragment.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewDeepLinkSplashProvider.get(), deepLinkHelperProvider.get());
  }

  public static DeepLinkSplashPresenter_Factory create(
      Provider<DeepLinkSplashContract.View> viewProvider,
      Provider<DeepLinkSplashContract.Navigator> navigatorProvider,
      Provider<WebViewDeepLinkSplash> webViewDeepLinkSplashProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider) {
    // This only stores the providers; none of them is resolved here.
    return new DeepLinkSplashPresenter_Factory(viewProvider, navigatorProvider, webViewDeepLinkSplashProvider, deepLinkHelperProvider);
  }

  public static DeepLinkSplashPresenter newInstance(DeepLinkSplashContract.View view,
      DeepLinkSplashContract.Navigator navigator, WebViewDeepLinkSplash webViewDeepLinkSplash,
      DeepLinkHelper deepLinkHelper) {
    // The argument order must match the constructor: view, navigator, web-view helper,
    // DeepLinkHelper.
    return new DeepLinkSplashPresenter(view, navigator, webViewDeepLinkSplash, deepLinkHelper);
  }
}
