/*
 * Builds SREmprendimientoMapNavigator objects for Dagger from a provider of the fragment contract.
 * get asks the provider on every call and returns a fresh navigator, so any reuse comes from
 * scoping outside this class.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SREmprendimientoMapNavigator_Factory implements Factory<SREmprendimientoMapNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SREmprendimientoMapNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SREmprendimientoMapNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static SREmprendimientoMapNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SREmprendimientoMapNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SREmprendimientoMapNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseView) {
    return new SREmprendimientoMapNavigator(baseView);
  }
}
