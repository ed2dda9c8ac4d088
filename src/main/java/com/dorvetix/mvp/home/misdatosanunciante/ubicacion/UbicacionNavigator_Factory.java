/*
 * Dagger factory for UbicacionNavigator. get() takes the current BaseViewFragment from its
 * provider and builds a new navigator on every call. create wraps a provider, and newInstance
 * calls the constructor directly. Any sharing of navigators comes from the fragment scope on the
 * binding, not from this factory.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbicacionNavigator_Factory implements Factory<UbicacionNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public UbicacionNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public UbicacionNavigator get() {
    // No instance is cached here, so every call constructs again.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static UbicacionNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new UbicacionNavigator_Factory(baseViewFragmentProvider);
  }

  public static UbicacionNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new UbicacionNavigator(baseViewFragment);
  }
}
