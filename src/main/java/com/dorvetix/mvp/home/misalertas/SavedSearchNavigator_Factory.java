/*
 * Dagger Factory that builds a SavedSearchNavigator from a Provider of the hosting
 * BaseViewFragment.
 */
package com.dorvetix.mvp.home.misalertas;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SavedSearchNavigator_Factory implements Factory<SavedSearchNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public SavedSearchNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public SavedSearchNavigator get() {
    // Each call asks the provider for a fragment and returns a new navigator; nothing is cached
    // here.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static SavedSearchNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new SavedSearchNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Builds a navigator directly from a fragment that has already been resolved, without going
   * through the provider.
   */
  public static SavedSearchNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new SavedSearchNavigator(baseViewFragment);
  }
}
