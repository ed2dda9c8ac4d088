/*
 * Dagger factory that builds an AvisoDetailFavoritoEmprendimientoNavigator from a provider of the
 * hosting base view fragment.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailFavoritoEmprendimientoNavigator_Factory implements Factory<AvisoDetailFavoritoEmprendimientoNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public AvisoDetailFavoritoEmprendimientoNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  /**
   * Each call builds a new navigator from whatever fragment the provider returns at that moment;
   * nothing is cached.
   */
  @Override
  public AvisoDetailFavoritoEmprendimientoNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoDetailFavoritoEmprendimientoNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new AvisoDetailFavoritoEmprendimientoNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Lets callers that already hold the fragment build a navigator without going through a
   * provider.
   */
  public static AvisoDetailFavoritoEmprendimientoNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new AvisoDetailFavoritoEmprendimientoNavigator(baseViewFragment);
  }
}
