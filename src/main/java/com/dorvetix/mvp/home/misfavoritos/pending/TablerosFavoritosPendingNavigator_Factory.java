/*
 * Creates TablerosFavoritosPendingNavigator objects from a provider of the fragment they navigate
 * from.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosPendingNavigator_Factory implements Factory<TablerosFavoritosPendingNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public TablerosFavoritosPendingNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public TablerosFavoritosPendingNavigator get() {
    // Resolves the fragment provider on each call and returns a new navigator; this class caches
    // nothing.
    return newInstance(baseViewFragmentProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static TablerosFavoritosPendingNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new TablerosFavoritosPendingNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Direct construction path for callers that already hold the fragment, bypassing the provider.
   */
  public static TablerosFavoritosPendingNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new TablerosFavoritosPendingNavigator(baseViewFragment);
  }
}
