/*
 * Builds DeepLinkSplashNavigator objects for Dagger from a provider of the splash fragment, seen
 * as a BaseViewFragment.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSplashNavigator_Factory implements Factory<DeepLinkSplashNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public DeepLinkSplashNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public DeepLinkSplashNavigator get() {
    // The fragment provider is resolved on every call, so each call creates a new navigator;
    // inside the fragment scope, the scoped binding keeps one instance.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static DeepLinkSplashNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new DeepLinkSplashNavigator_Factory(baseViewFragmentProvider);
  }

  public static DeepLinkSplashNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new DeepLinkSplashNavigator(baseViewFragment);
  }
}
