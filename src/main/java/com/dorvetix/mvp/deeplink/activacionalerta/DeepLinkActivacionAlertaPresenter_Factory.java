/*
 * Creates DeepLinkActivacionAlertaPresenter instances for Dagger. On each get call it takes a
 * view, a navigator and a web client from three providers and passes them to the constructor
 * through newInstance. create only stores the providers, so nothing is resolved until get is
 * called.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkActivacionAlertaPresenter_Factory
    implements Factory<DeepLinkActivacionAlertaPresenter> {
  private final Provider<DeepLinkActivacionAlertaContract.View> viewProvider;

  private final Provider<DeepLinkActivacionAlertaContract.Navigator> navigatorProvider;

  private final Provider<WebViewClientActivacionAlerta> webViewClientActivacionAlertaProvider;

  public DeepLinkActivacionAlertaPresenter_Factory(
      Provider<DeepLinkActivacionAlertaContract.View> viewProvider,
      Provider<DeepLinkActivacionAlertaContract.Navigator> navigatorProvider,
      Provider<WebViewClientActivacionAlerta> webViewClientActivacionAlertaProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientActivacionAlertaProvider = webViewClientActivacionAlertaProvider;
  }

  @Override
  public DeepLinkActivacionAlertaPresenter get() {
    // Providers are read in constructor parameter order: view, navigator, then web client. In the
    // fragment scope, the view and the navigator come from the scoped bindings of the fragment
    // module.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        webViewClientActivacionAlertaProvider.get());
  }

  public static DeepLinkActivacionAlertaPresenter_Factory create(
      Provider<DeepLinkActivacionAlertaContract.View> viewProvider,
      Provider<DeepLinkActivacionAlertaContract.Navigator> navigatorProvider,
      Provider<WebViewClientActivacionAlerta> webViewClientActivacionAlertaProvider) {
    return new DeepLinkActivacionAlertaPresenter_Factory(
        viewProvider, navigatorProvider, webViewClientActivacionAlertaProvider);
  }

  /**
   * Builds a presenter from ready values without any provider, which is also the path get takes.
   */
  public static DeepLinkActivacionAlertaPresenter newInstance(
      DeepLinkActivacionAlertaContract.View view,
      DeepLinkActivacionAlertaContract.Navigator navigator,
      WebViewClientActivacionAlerta webViewClientActivacionAlerta) {
    return new DeepLinkActivacionAlertaPresenter(view, navigator, webViewClientActivacionAlerta);
  }
}
