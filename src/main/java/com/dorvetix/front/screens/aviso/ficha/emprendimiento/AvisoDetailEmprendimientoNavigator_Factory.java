/*
 * Builds AvisoDetailEmprendimientoNavigator instances from a single fragment-contract provider.
 * Each get() asks that provider for a contract and passes it to the navigator constructor through
 * newInstance.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailEmprendimientoNavigator_Factory implements Factory<AvisoDetailEmprendimientoNavigator> {
  /**
   * The activity type parameter is BaseViewActivityContract, which matches the argument type the
   * navigator constructor takes.
   */
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public AvisoDetailEmprendimientoNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoDetailEmprendimientoNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoDetailEmprendimientoNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new AvisoDetailEmprendimientoNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Because this is static, a caller that already holds a contract can build a navigator without
   * going through a provider.
   */
  public static AvisoDetailEmprendimientoNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new AvisoDetailEmprendimientoNavigator(baseViewFragmentContract);
  }
}
