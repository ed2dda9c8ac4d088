/*
 * Dagger factory that builds an AvisoDetailNormalNavigator from a provider of the hosting
 * BaseViewFragment.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailNormalNavigator_Factory implements Factory<AvisoDetailNormalNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public AvisoDetailNormalNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AvisoDetailNormalNavigator get() {
    // Asks the provider for a fragment on every call, so each get() builds a new navigator;
    // nothing is cached here.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoDetailNormalNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new AvisoDetailNormalNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Static construction path for callers that already hold the fragment, without going through the
   * provider.
   */
  public static AvisoDetailNormalNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new AvisoDetailNormalNavigator(baseViewFragment);
  }
}
