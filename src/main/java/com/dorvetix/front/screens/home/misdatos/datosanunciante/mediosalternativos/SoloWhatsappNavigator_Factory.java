/*
 * Builds SoloWhatsappNavigator objects from the fragment contract that its provider supplies.
 * get() fetches the contract and hands it to newInstance, which always calls the constructor, so
 * every get() yields a separate navigator. newInstance can also be called directly when a contract
 * is already at hand.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoloWhatsappNavigator_Factory implements Factory<SoloWhatsappNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SoloWhatsappNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * The contract is fetched again on each call rather than stored in the factory.
   */
  @Override
  public SoloWhatsappNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SoloWhatsappNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SoloWhatsappNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SoloWhatsappNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SoloWhatsappNavigator(baseViewFragmentContract);
  }
}
