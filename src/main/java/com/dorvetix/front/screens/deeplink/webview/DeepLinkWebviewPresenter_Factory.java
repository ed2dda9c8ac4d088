/*
 * Produces a DeepLinkWebviewPresenter from a View and a Navigator, each taken from its own
 * Provider when get() runs.
 */
package com.dorvetix.front.screens.deeplink.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkWebviewPresenter_Factory implements Factory<DeepLinkWebviewPresenter> {
  private final Provider<DeepLinkWebviewContract.View> viewProvider;

  private final Provider<DeepLinkWebviewContract.Navigator> navigatorProvider;

  public DeepLinkWebviewPresenter_Factory(Provider<DeepLinkWebviewContract.View> viewProvider,
      Provider<DeepLinkWebviewContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DeepLinkWebviewPresenter get() {
    // The view is resolved before the navigator. Each call returns a new presenter, because
    // nothing is cached.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static DeepLinkWebviewPresenter_Factory create(
      Provider<DeepLinkWebviewContract.View> viewProvider,
      Provider<DeepLinkWebviewContract.Navigator> navigatorProvider) {
    return new DeepLinkWebviewPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Static constructor path that takes dependencies already resolved, for callers that bypass the
   * providers.
   */
  public static DeepLinkWebviewPresenter newInstance(DeepLinkWebviewContract.View view,
      DeepLinkWebviewContract.Navigator navigator) {
    return new DeepLinkWebviewPresenter(view, navigator);
  }
}
