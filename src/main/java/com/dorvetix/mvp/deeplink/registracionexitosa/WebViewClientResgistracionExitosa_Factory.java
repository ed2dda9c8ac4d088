/*
 * Supplies WebViewClientResgistracionExitosa through its no-argument constructor. The factory
 * holds no state, so create returns one shared factory, yet each get still builds a new client.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewClientResgistracionExitosa_Factory implements Factory<WebViewClientResgistracionExitosa> {
  @Override
  public WebViewClientResgistracionExitosa get() {
    return newInstance();
  }

  public static WebViewClientResgistracionExitosa_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewClientResgistracionExitosa newInstance() {
    return new WebViewClientResgistracionExitosa();
  }

  // The holder class defers creating the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final WebViewClientResgistracionExitosa_Factory INSTANCE = new WebViewClientResgistracionExitosa_Factory();
  }
}
