/*
 * Dagger factory for WebViewNoVideoClient. create returns one shared factory that is built on
 * first use, and get builds a new client on every call.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import dagger.internal.Factory;

public final class WebViewNoVideoClient_Factory implements Factory<WebViewNoVideoClient> {
  @Override
  public WebViewNoVideoClient get() {
    return newInstance();
  }

  public static WebViewNoVideoClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewNoVideoClient newInstance() {
    return new WebViewNoVideoClient();
  }

  private static final class InstanceHolder {
    private static final WebViewNoVideoClient_Factory INSTANCE = new WebViewNoVideoClient_Factory();
  }
}
