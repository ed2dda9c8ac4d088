/*
 * Builds DeepLinkRegistracionExitosaPresenter for Dagger from four providers: view, navigator, web
 * client and AuthManager. get resolves all four and passes them in constructor order. create wraps
 * the providers in a new factory, and newInstance constructs directly from values that are already
 * resolved.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.datamanager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRegistracionExitosaPresenter_Factory implements Factory<DeepLinkRegistracionExitosaPresenter> {
  private final Provider<DeepLinkRegistracionExitosaContract.View> viewProvider;

  private final Provider<DeepLinkRegistracionExitosaContract.Navigator> navigatorProvider;

  private final Provider<WebViewClientResgistracionExitosa> webViewClientResgistracionExitosaProvider;

  private final Provider<AuthManager> authManagerProvider;

  // Keeps providers rather than values, so that nothing is resolved until get is called.
  public DeepLinkRegistracionExitosaPresenter_Factory(
      Provider<DeepLinkRegistracionExitosaContract.View> viewProvider,
      Provider<DeepLinkRegistracionExitosaContract.Navigator> navigatorProvider,
      Provider<WebViewClientResgistracionExitosa> webViewClientResgistracionExitosaProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientResgistracionExitosaProvider = webViewClientResgistracionExitosaProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DeepLinkRegistracionExitosaPresenter get() {
    // Each call queries all four providers again. Whether that yields shared or new objects
    // depends on each binding's scope, not on this factory.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientResgistracionExitosaProvider.get(), authManagerProvider.get());
  }

  public static DeepLinkRegistracionExitosaPresenter_Factory create(
      Provider<DeepLinkRegistracionExitosaContract.View> viewProvider,
      Provider<DeepLinkRegistracionExitosaContract.Navigator> navigatorProvider,
      Provider<WebViewClientResgistracionExitosa> webViewClientResgistracionExitosaProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DeepLinkRegistracionExitosaPresenter_Factory(viewProvider, navigatorProvider, webViewClientResgistracionExitosaProvider, authManagerProvider);
  }

  // Static helper used by get, and usable by callers that already hold the four values.
  public static DeepLinkRegistracionExitosaPresenter newInstance(
      DeepLinkRegistracionExitosaContract.View view,
      DeepLinkRegistracionExitosaContract.Navigator navigator,
      WebViewClientResgistracionExitosa webViewClientResgistracionExitosa, AuthManager authManager) {
    return new DeepLinkRegistracionExitosaPresenter(view, navigator, webViewClientResgistracionExitosa, authManager);
  }
}
