/*
 * Supplies WebViewClientResgistracionExitosa objects, which need no dependencies; each get or
 * newInstance call builds a new client.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa;

import dagger.internal.Factory;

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

  /**
   * The holder class delays creating the single shared factory until create first touches it, and
   * Java class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final WebViewClientResgistracionExitosa_Factory INSTANCE = new WebViewClientResgistracionExitosa_Factory();
  }
}
