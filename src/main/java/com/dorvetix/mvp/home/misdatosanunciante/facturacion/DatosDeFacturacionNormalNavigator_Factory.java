/*
 * Builds a DatosDeFacturacionNormalNavigator from a provider of the base view fragment. get()
 * pulls the current fragment and passes it to newInstance, which calls the injectable constructor.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosDeFacturacionNormalNavigator_Factory implements Factory<DatosDeFacturacionNormalNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public DatosDeFacturacionNormalNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public DatosDeFacturacionNormalNavigator get() {
    // Each call builds a new navigator. Sharing one depends on how this factory is scoped.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static DatosDeFacturacionNormalNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new DatosDeFacturacionNormalNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Static, so a caller that already holds the fragment can make a navigator without a provider.
   */
  public static DatosDeFacturacionNormalNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new DatosDeFacturacionNormalNavigator(baseViewFragment);
  }
}
