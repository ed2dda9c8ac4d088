/*
 * Creates IgnoredNavigator instances from a provider of the base fragment view. get asks the
 * provider for the view on each call and builds a new navigator. create wraps the provider in a
 * factory, and newInstance builds a navigator from a given view.
 */
package com.dorvetix.mvp.home.misdescartados;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IgnoredNavigator_Factory implements Factory<IgnoredNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public IgnoredNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public IgnoredNavigator get() {
    // Each call yields a new navigator, so sharing one per fragment depends on the scope applied
    // where this factory is used.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static IgnoredNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new IgnoredNavigator_Factory(baseViewFragmentProvider);
  }

  public static IgnoredNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new IgnoredNavigator(baseViewFragment);
  }
}
