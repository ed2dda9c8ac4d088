/*
 * Creates EditarAnuncianteNavigator instances for Dagger. get() takes the base view from a
 * Provider on each call, and newInstance builds a navigator directly from a given view.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditarAnuncianteNavigator_Factory implements Factory<EditarAnuncianteNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public EditarAnuncianteNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public EditarAnuncianteNavigator get() {
    // Each get() builds a new navigator; sharing within one fragment comes from the @FragmentScope
    // binding, not from this factory.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static EditarAnuncianteNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new EditarAnuncianteNavigator_Factory(baseViewFragmentProvider);
  }

  public static EditarAnuncianteNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new EditarAnuncianteNavigator(baseViewFragment);
  }
}
