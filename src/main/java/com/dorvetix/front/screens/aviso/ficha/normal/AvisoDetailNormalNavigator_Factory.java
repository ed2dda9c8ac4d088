/*
 * Builds AvisoDetailNormalNavigator objects from a single provider of the fragment-side view
 * contract. get asks the provider for a contract and passes it to newInstance, which calls the
 * navigator constructor. create only wraps the provider, so no contract is requested until get
 * runs.
 */
package com.dorvetix.front.screens.aviso.ficha.normal;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailNormalNavigator_Factory implements Factory<AvisoDetailNormalNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public AvisoDetailNormalNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoDetailNormalNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoDetailNormalNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new AvisoDetailNormalNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Lets a caller that already holds a contract build a navigator without a provider.
   */
  public static AvisoDetailNormalNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new AvisoDetailNormalNavigator(baseViewFragmentContract);
  }
}
