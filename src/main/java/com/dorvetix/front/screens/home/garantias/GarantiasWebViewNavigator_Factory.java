/*
 * Supplies GarantiasWebViewNavigator objects for injection, each built from the single fragment
 * contract its provider returns. get() resolves the provider on every call and builds a new
 * navigator through newInstance. The static create and newInstance offer the same steps without an
 * existing factory.
 */
package com.dorvetix.front.screens.home.garantias;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasWebViewNavigator_Factory implements Factory<GarantiasWebViewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public GarantiasWebViewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public GarantiasWebViewNavigator get() {
    // The contract is read at call time, not at construction, so it reflects whatever the
    // provider's binding returns then.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static GarantiasWebViewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new GarantiasWebViewNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static GarantiasWebViewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new GarantiasWebViewNavigator(baseViewFragmentContract);
  }
}
