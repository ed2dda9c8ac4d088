/*
 * Dagger factory for GarantiasWebViewNavigator. create wraps the Provider of the base fragment,
 * and each get() fetches the fragment at call time and passes it to the navigator's constructor
 * through newInstance. The factory keeps no navigator, so whether one instance is shared per
 * fragment scope depends on the scoping wrapped around it.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasWebViewNavigator_Factory implements Factory<GarantiasWebViewNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public GarantiasWebViewNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public GarantiasWebViewNavigator get() {
    // Every call builds a new navigator; caching, if any, happens outside this factory.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static GarantiasWebViewNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new GarantiasWebViewNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Lets a caller that already holds the fragment build a navigator without going through a
   * Provider.
   */
  public static GarantiasWebViewNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new GarantiasWebViewNavigator(baseViewFragment);
  }
}
