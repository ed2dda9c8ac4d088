/*
 * Builds an AvisoDetailFavoritoEmprendimientoNavigator from one provider of a
 * BaseViewFragmentContract typed over BaseViewActivityContract. create only wraps the provider,
 * while get resolves the provider and passes the result to newInstance, which calls the
 * navigator's constructor.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailFavoritoEmprendimientoNavigator_Factory implements Factory<AvisoDetailFavoritoEmprendimientoNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public AvisoDetailFavoritoEmprendimientoNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * A new navigator is built on every call, and nothing is cached here, so whether callers share
   * one depends on how this factory is scoped where it is used.
   */
  @Override
  public AvisoDetailFavoritoEmprendimientoNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoDetailFavoritoEmprendimientoNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new AvisoDetailFavoritoEmprendimientoNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * newInstance lets code that already holds the contract build a navigator without going through
   * a provider.
   */
  public static AvisoDetailFavoritoEmprendimientoNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new AvisoDetailFavoritoEmprendimientoNavigator(baseViewFragmentContract);
  }
}
