/*
 * Dagger factory that builds a GarantiasAnuncianteNavigator from a provider of the host fragment.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasAnuncianteNavigator_Factory implements Factory<GarantiasAnuncianteNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public GarantiasAnuncianteNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public GarantiasAnuncianteNavigator get() {
    // The provider is resolved on every get call, and each call constructs a new navigator.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static GarantiasAnuncianteNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new GarantiasAnuncianteNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Lets callers build the navigator directly from a fragment without a Provider.
   */
  public static GarantiasAnuncianteNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new GarantiasAnuncianteNavigator(baseViewFragment);
  }
}
