/*
 * Dagger factory that hands out new WebViewClient objects, which take no dependencies; one shared
 * factory instance is enough.
 */
package com.dorvetix.front.screens.webview;

import dagger.internal.Factory;

public final class WebViewClient_Factory implements Factory<WebViewClient> {
  @Override
  public WebViewClient get() {
    // Each call builds a new client; only the factory itself is shared.
    return newInstance();
  }

  public static WebViewClient_Factory create() {
    // InstanceHolder is loaded on the first call, so the shared factory is created lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewClient newInstance() {
    return new WebViewClient();
  }

  private static final class InstanceHolder {
    private static final WebViewClient_Factory INSTANCE = new WebViewClient_Factory();
  }
}
