/*
 * Builds TablerosFavoritosActivosNavigator instances for Dagger from a provider of the fragment
 * that the navigator wraps. get asks the provider for the fragment and passes it to the
 * navigator's constructor through newInstance, while create only wraps the provider.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosActivosNavigator_Factory implements Factory<TablerosFavoritosActivosNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public TablerosFavoritosActivosNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public TablerosFavoritosActivosNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static TablerosFavoritosActivosNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new TablerosFavoritosActivosNavigator_Factory(baseViewFragmentProvider);
  }

  public static TablerosFavoritosActivosNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new TablerosFavoritosActivosNavigator(baseViewFragment);
  }
}
