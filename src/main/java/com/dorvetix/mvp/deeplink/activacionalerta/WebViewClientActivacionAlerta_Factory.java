/*
 * Supplies WebViewClientActivacionAlerta for Dagger. create always returns one shared factory,
 * held in a holder class that is loaded on first use. get builds a new client on every call and
 * needs no providers, because the constructor takes no parameters.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import dagger.internal.Factory;

public final class WebViewClientActivacionAlerta_Factory implements Factory<WebViewClientActivacionAlerta> {
  @Override
  public WebViewClientActivacionAlerta get() {
    return newInstance();
  }

  public static WebViewClientActivacionAlerta_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewClientActivacionAlerta newInstance() {
    return new WebViewClientActivacionAlerta();
  }

  private static final class InstanceHolder {
    private static final WebViewClientActivacionAlerta_Factory INSTANCE = new WebViewClientActivacionAlerta_Factory();
  }
}
