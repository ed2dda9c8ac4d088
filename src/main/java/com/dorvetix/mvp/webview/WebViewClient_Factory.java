/*
 * Supplies WebViewClient objects to Dagger. Every get call builds a new client, while create
 * always hands back one shared factory object.
 */
package com.dorvetix.mvp.webview;

import dagger.internal.Factory;

public final class WebViewClient_Factory implements Factory<WebViewClient> {
  @Override
  public WebViewClient get() {
    return newInstance();
  }

  public static WebViewClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewClient newInstance() {
    return new WebViewClient();
  }

  /**
   * The holder class is initialized on first use, so the shared factory is built lazily under the
   * JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final WebViewClient_Factory INSTANCE = new WebViewClient_Factory();
  }
}
