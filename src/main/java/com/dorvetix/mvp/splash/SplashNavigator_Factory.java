/*
 * Builds SplashNavigator objects. get reads the base view fragment from its provider on each call
 * and passes it to the injectable constructor. The static create and newInstance methods build the
 * factory or a navigator directly.
 */
package com.dorvetix.mvp.splash;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashNavigator_Factory implements Factory<SplashNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public SplashNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public SplashNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static SplashNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new SplashNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Builds a navigator from a fragment already at hand, without going through a provider.
   */
  public static SplashNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new SplashNavigator(baseViewFragment);
  }
}
