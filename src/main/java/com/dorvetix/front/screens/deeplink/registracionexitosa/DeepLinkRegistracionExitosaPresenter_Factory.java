/*
 * Builds DeepLinkRegistracionExitosaPresenter objects from four providers: the view, the
 * navigator, a WebViewClientResgistracionExitosa and an AuthManager. create stores the providers
 * in a new factory. get reads one value from each provider and passes them to newInstance, which
 * calls the presenter constructor, so every get yields a new presenter whatever the providers
 * return.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa;

import com.dorvetix.core.datamanager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRegistracionExitosaPresenter_Factory implements Factory<DeepLinkRegistracionExitosaPresenter> {
  private final Provider<DeepLinkRegistracionExitosaContract.View> viewProvider;

  private final Provider<DeepLinkRegistracionExitosaContract.Navigator> navigatorProvider;

  private final Provider<WebViewClientResgistracionExitosa> webViewClientResgistracionExitosaProvider;

  private final Provider<AuthManager> authManagerProvider;

  public DeepLinkRegistracionExitosaPresenter_Factory(
      Provider<DeepLinkRegistracionExitosaContract.View> viewProvider,
      Provider<DeepLinkRegistracionExitosaContract.Navigator> navigatorProvider,
      Provider<WebViewClientResgistracionExitosa> webViewClientResgistracionExitosaProvider,
      Provider<AuthManager> authManagerProvider) {
    // Providers are stored as given with no null check, so a null provider fails with a
    // NullPointerException only later, when get calls it.
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientResgistracionExitosaProvider = webViewClientResgistracionExitosaProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * The four get calls run left to right, view first and AuthManager last, and the presenter
   * constructor runs only after all four have returned.
   */
  @Override
  public DeepLinkRegistracionExitosaPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientResgistracionExitosaProvider.get(), authManagerProvider.get());
  }

  public static DeepLinkRegistracionExitosaPresenter_Factory create(
      Provider<DeepLinkRegistracionExitosaContract.View> viewProvider,
      Provider<DeepLinkRegistracionExitosaContract.Navigator> navigatorProvider,
      Provider<WebViewClientResgistracionExitosa> webViewClientResgistracionExitosaProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DeepLinkRegistracionExitosaPresenter_Factory(viewProvider, navigatorProvider, webViewClientResgistracionExitosaProvider, authManagerProvider);
  }

  /**
   * Parameter order matches the presenter constructor; adding or reordering a dependency means
   * changing the fields, the constructor, create, get and this signature together.
   */
  public static DeepLinkRegistracionExitosaPresenter newInstance(
      DeepLinkRegistracionExitosaContract.View view,
      DeepLinkRegistracionExitosaContract.Navigator navigator,
      WebViewClientResgistracionExitosa webViewClientResgistracionExitosa,
      AuthManager authManager) {
    return new DeepLinkRegistracionExitosaPresenter(view, navigator, webViewClientResgistracionExitosa, authManager);
  }
}
