/*
 * Dagger factory for the navigator. get() takes the base fragment from its provider at call time
 * and builds a new navigator around it; newInstance does the same from a fragment passed in.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditarAvisoWebviewNavigator_Factory implements Factory<EditarAvisoWebviewNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public EditarAvisoWebviewNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public EditarAvisoWebviewNavigator get() {
    // Every call builds a new navigator; the factory keeps no instance of its own.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static EditarAvisoWebviewNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new EditarAvisoWebviewNavigator_Factory(baseViewFragmentProvider);
  }

  public static EditarAvisoWebviewNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new EditarAvisoWebviewNavigator(baseViewFragment);
  }
}
