/*
 * Creates AvisoDetailFavoritoNormalNavigator instances for Dagger from a single provider of the
 * base fragment contract, typed to BaseViewActivityContract. get() resolves that provider on every
 * call and passes the result to newInstance, which only runs the navigator constructor, while
 * create wraps a provider in a new factory.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailFavoritoNormalNavigator_Factory implements Factory<AvisoDetailFavoritoNormalNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public AvisoDetailFavoritoNormalNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoDetailFavoritoNormalNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoDetailFavoritoNormalNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new AvisoDetailFavoritoNormalNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Takes an already-resolved contract, so a navigator can be built without any Provider.
   */
  public static AvisoDetailFavoritoNormalNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new AvisoDetailFavoritoNormalNavigator(baseViewFragmentContract);
  }
}
