/*
 * Builds AvisoDetailBaseNavigator objects for Dagger from a provider of a fragment contract whose
 * activity type is the general BaseViewActivityContract, not a view tied to one screen. get
 * resolves the contract and passes it to newInstance, which calls the navigator constructor.
 * create and newInstance expose these two steps on their own.
 */
package com.dorvetix.front.screens.aviso.ficha.base;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailBaseNavigator_Factory implements Factory<AvisoDetailBaseNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public AvisoDetailBaseNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoDetailBaseNavigator get() {
    // No navigator is cached here, so every call wraps the contract the provider returns in a new
    // navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoDetailBaseNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new AvisoDetailBaseNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Lets a caller build a navigator straight from a contract it already holds.
   */
  public static AvisoDetailBaseNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new AvisoDetailBaseNavigator(baseViewFragmentContract);
  }
}
