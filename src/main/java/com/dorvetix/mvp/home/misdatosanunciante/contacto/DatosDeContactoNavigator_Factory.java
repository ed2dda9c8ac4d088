/*
 * Supplies DatosDeContactoNavigator instances for Dagger injection. get() asks the stored provider
 * for a fragment on every call and passes it to newInstance, so each call builds a new navigator.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosDeContactoNavigator_Factory implements Factory<DatosDeContactoNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public DatosDeContactoNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public DatosDeContactoNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static DatosDeContactoNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new DatosDeContactoNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Lets a navigator be built directly from a ready fragment, without going through a provider.
   */
  public static DatosDeContactoNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new DatosDeContactoNavigator(baseViewFragment);
  }
}
