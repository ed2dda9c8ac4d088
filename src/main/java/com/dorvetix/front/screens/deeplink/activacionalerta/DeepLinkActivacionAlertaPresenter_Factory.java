/*
 * Supplies DeepLinkActivacionAlertaPresenter instances by reading a view, a navigator and a
 * WebViewClientActivacionAlerta from three providers stored at construction and passing them to
 * the presenter constructor. newInstance holds the construction step that get() uses.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkActivacionAlertaPresenter_Factory implements Factory<DeepLinkActivacionAlertaPresenter> {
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
    // Providers are read once per call in argument order: view, navigator, web view client. Each
    // call returns a new presenter. If the web view client provider is backed by
    // WebViewClientActivacionAlerta_Factory, each call also gets a new client.
    return newInstance(viewProvider.get(), navigatorProvider.get(), webViewClientActivacionAlertaProvider.get());
  }

  public static DeepLinkActivacionAlertaPresenter_Factory create(
      Provider<DeepLinkActivacionAlertaContract.View> viewProvider,
      Provider<DeepLinkActivacionAlertaContract.Navigator> navigatorProvider,
      Provider<WebViewClientActivacionAlerta> webViewClientActivacionAlertaProvider) {
    return new DeepLinkActivacionAlertaPresenter_Factory(viewProvider, navigatorProvider, webViewClientActivacionAlertaProvider);
  }

  /**
   * The parameter is named webViewClient but holds the alert-specific client type. It is passed
   * unchanged, in third position, to the presenter.
   */
  public static DeepLinkActivacionAlertaPresenter newInstance(
      DeepLinkActivacionAlertaContract.View view, DeepLinkActivacionAlertaContract.Navigator navigator,
      WebViewClientActivacionAlerta webViewClient) {
    return new DeepLinkActivacionAlertaPresenter(view, navigator, webViewClient);
  }
}
