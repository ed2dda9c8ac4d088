package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the navigator for the graph by resolving the base view contract on each get() call.
 */
public final class SREmprendimientoCardsNavigator_Factory implements Factory<SREmprendimientoCardsNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SREmprendimientoCardsNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * Returns a new navigator on every call; reuse within a fragment comes from the module's scope,
   * not from here.
   */
  @Override
  public SREmprendimientoCardsNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SREmprendimientoCardsNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SREmprendimientoCardsNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Static so callers that already hold the base view can build a navigator without a provider.
   */
  public static SREmprendimientoCardsNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SREmprendimientoCardsNavigator(baseViewFragmentContract);
  }
}
