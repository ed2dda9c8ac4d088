/*
 * Dagger factory for the navigator: get takes a fragment from the provider and passes it to
 * newInstance, so every get call builds a new navigator instead of reusing one. create wraps a
 * provider in a factory, and newInstance builds a navigator straight from a fragment with no
 * provider involved.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailEmprendimientoNavigator_Factory implements Factory<AvisoDetailEmprendimientoNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public AvisoDetailEmprendimientoNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AvisoDetailEmprendimientoNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoDetailEmprendimientoNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new AvisoDetailEmprendimientoNavigator_Factory(baseViewFragmentProvider);
  }

  public static AvisoDetailEmprendimientoNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new AvisoDetailEmprendimientoNavigator(baseViewFragment);
  }
}
