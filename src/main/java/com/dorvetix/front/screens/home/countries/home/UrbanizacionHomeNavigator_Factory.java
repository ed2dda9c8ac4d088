/*
 * Builds the home navigator around a fragment contract parameterised with
 * BaseViewActivityContract. get resolves the contract from its provider and delegates to
 * newInstance. As a result, each get call constructs a new navigator.
 */
package com.dorvetix.front.screens.home.countries.home;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionHomeNavigator_Factory implements Factory<UrbanizacionHomeNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public UrbanizacionHomeNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public UrbanizacionHomeNavigator get() {
    // The contract is fetched here rather than in the constructor. That defers it until a
    // navigator is actually requested.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static UrbanizacionHomeNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new UrbanizacionHomeNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static UrbanizacionHomeNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    // Passes the contract straight to the navigator constructor, so callers that already hold a
    // contract can skip the Provider.
    return new UrbanizacionHomeNavigator(baseViewFragmentContract);
  }
}
