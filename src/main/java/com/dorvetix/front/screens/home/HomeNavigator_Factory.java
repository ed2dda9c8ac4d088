/*
 * Builds HomeNavigator objects from a provider of HomeViewActivity, resolving the activity only
 * when get is called.
 */
package com.dorvetix.front.screens.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  private final Provider<HomeViewActivity> baseViewActivityProvider;

  public HomeNavigator_Factory(Provider<HomeViewActivity> baseViewActivityProvider) {
    this.baseViewActivityProvider = baseViewActivityProvider;
  }

  @Override
  public HomeNavigator get() {
    // Nothing is cached here: every get asks the provider again and returns a new HomeNavigator.
    return newInstance(baseViewActivityProvider.get());
  }

  public static HomeNavigator_Factory create(
      Provider<HomeViewActivity> baseViewActivityProvider) {
    return new HomeNavigator_Factory(baseViewActivityProvider);
  }

  /**
   * Lets callers that already hold the activity skip the provider.
   */
  public static HomeNavigator newInstance(HomeViewActivity baseViewActivity) {
    return new HomeNavigator(baseViewActivity);
  }
}
