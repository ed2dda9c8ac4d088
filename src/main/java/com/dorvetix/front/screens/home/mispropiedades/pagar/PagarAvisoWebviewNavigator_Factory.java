/*
 * Builds a PagarAvisoWebviewNavigator from a fragment contract typed to BaseViewActivityContract,
 * which is fetched from its provider on every get().
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagarAvisoWebviewNavigator_Factory implements Factory<PagarAvisoWebviewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public PagarAvisoWebviewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public PagarAvisoWebviewNavigator get() {
    // Asks the provider again on each call and returns a new navigator each time; whether the
    // contract object is shared depends on how its provider is bound.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static PagarAvisoWebviewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new PagarAvisoWebviewNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Builds a navigator from a contract the caller already holds, skipping the provider.
   */
  public static PagarAvisoWebviewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new PagarAvisoWebviewNavigator(baseViewFragmentContract);
  }
}
