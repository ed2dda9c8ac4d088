/*
 * A generic factory that builds an ActivityNavigator around any activity type implementing
 * BaseViewActivityContract. It reads the activity from its provider on each get() call.
 */
package com.dorvetix.front.screens.base.navigator;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigator_Factory<T extends BaseViewActivityContract> implements Factory<ActivityNavigator<T>> {
  private final Provider<T> baseViewActivityProvider;

  public ActivityNavigator_Factory(Provider<T> baseViewActivityProvider) {
    this.baseViewActivityProvider = baseViewActivityProvider;
  }

  @Override
  public ActivityNavigator<T> get() {
    return newInstance(baseViewActivityProvider.get());
  }

  public static <T extends BaseViewActivityContract> ActivityNavigator_Factory<T> create(
      Provider<T> baseViewActivityProvider) {
    return new ActivityNavigator_Factory<>(baseViewActivityProvider);
  }

  /**
   * Each call wraps the given activity in a new navigator. Nothing is cached.
   */
  public static <T extends BaseViewActivityContract> ActivityNavigator<T> newInstance(
      T baseViewActivity) {
    return new ActivityNavigator<>(baseViewActivity);
  }
}
