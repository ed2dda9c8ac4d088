/*
 * Dagger factory that builds AvisoDetailBaseNavigator from a provider of the hosting fragment. get
 * asks the provider on every call, so each call returns a new navigator wired to whatever fragment
 * the provider gives back.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailBaseNavigator_Factory implements Factory<AvisoDetailBaseNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public AvisoDetailBaseNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AvisoDetailBaseNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoDetailBaseNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new AvisoDetailBaseNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Builds a navigator directly when the caller already holds the fragment, without going through
   * a provider.
   */
  public static AvisoDetailBaseNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new AvisoDetailBaseNavigator(baseViewFragment);
  }
}
