/*
 * Builds TableroDetailNavigator objects for Dagger: get() asks the stored provider for a fragment
 * and passes it to newInstance, which calls the navigator constructor. create() wraps a provider
 * in a new factory.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableroDetailNavigator_Factory implements Factory<TableroDetailNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public TableroDetailNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public TableroDetailNavigator get() {
    // The provider is asked again on each call, and no navigator is cached here.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static TableroDetailNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new TableroDetailNavigator_Factory(baseViewFragmentProvider);
  }

  public static TableroDetailNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new TableroDetailNavigator(baseViewFragment);
  }
}
