/*
 * Produces WebViewClientActivacionAlerta objects, which take no dependencies, through the
 * no-argument constructor.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta;

import dagger.internal.Factory;

public final class WebViewClientActivacionAlerta_Factory implements Factory<WebViewClientActivacionAlerta> {
  @Override
  public WebViewClientActivacionAlerta get() {
    return newInstance();
  }

  public static WebViewClientActivacionAlerta_Factory create() {
    // Returns the one shared factory, which the holder's static initializer creates the first time
    // this method is called.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewClientActivacionAlerta newInstance() {
    return new WebViewClientActivacionAlerta();
  }

  private static final class InstanceHolder {
    private static final WebViewClientActivacionAlerta_Factory INSTANCE = new WebViewClientActivacionAlerta_Factory();
  }
}
