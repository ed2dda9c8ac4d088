/*
 * A generic factory that wraps the fragment from its provider in a new FragmentNavigator each time
 * get() runs.
 */
package com.dorvetix.front.screens.base.navigator;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * T must be a fragment contract whose activity type implements BaseViewActivityContract. The
 * wildcard lets fragments tied to any such activity use this one factory.
 */
public final class FragmentNavigator_Factory<T extends BaseViewFragmentContract<? extends BaseViewActivityContract>> implements Factory<FragmentNavigator<T>> {
  private final Provider<T> baseViewFragmentProvider;

  public FragmentNavigator_Factory(Provider<T> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public FragmentNavigator<T> get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static <T extends BaseViewFragmentContract<? extends BaseViewActivityContract>> FragmentNavigator_Factory<T> create(
      Provider<T> baseViewFragmentProvider) {
    return new FragmentNavigator_Factory<>(baseViewFragmentProvider);
  }

  /**
   * Each call builds a separate navigator around the fragment it is given.
   */
  public static <T extends BaseViewFragmentContract<? extends BaseViewActivityContract>> FragmentNavigator<T> newInstance(
      T baseViewFragment) {
    return new FragmentNavigator<>(baseViewFragment);
  }
}
