/*
 * Builds TablerosFavoritosNavigator instances for Dagger from a provider of the fragment's base
 * view.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosNavigator_Factory implements Factory<TablerosFavoritosNavigator> {
  private final Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider;

  public TablerosFavoritosNavigator_Factory(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public TablerosFavoritosNavigator get() {
    // Each call constructs a new navigator around the provider's current view; keeping a single
    // instance is left to the component that uses this factory.
    return newInstance(baseViewFragmentProvider.get());
  }

  /**
   * create only wraps the provider, while newInstance builds a navigator from a view already in
   * hand.
   */
  public static TablerosFavoritosNavigator_Factory create(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider) {
    return new TablerosFavoritosNavigator_Factory(baseViewFragmentProvider);
  }

  public static TablerosFavoritosNavigator newInstance(BaseViewFragment<HomeViewActivity> view) {
    return new TablerosFavoritosNavigator(view);
  }
}
