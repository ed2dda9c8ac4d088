/*
 * Builds SRUrbanizacionCardsNavigator instances from a single provider of the base fragment
 * contract. SRUrbanizacionCardsModule binds that contract to SRUrbanizacionCardsFragment, so each
 * navigator is constructed around the fragment.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRUrbanizacionCardsNavigator_Factory implements Factory<SRUrbanizacionCardsNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SRUrbanizacionCardsNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * Queries the provider on every call and returns a new navigator each time; reuse within a
   * fragment scope comes from the scoped bindings, not from this method.
   */
  @Override
  public SRUrbanizacionCardsNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SRUrbanizacionCardsNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SRUrbanizacionCardsNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SRUrbanizacionCardsNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SRUrbanizacionCardsNavigator(baseViewFragmentContract);
  }
}
