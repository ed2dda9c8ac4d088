/*
 * Supplies HomeNavigator instances through Dagger's Factory interface. Each get() pulls a
 * HomeViewActivity from the provider and passes it to newInstance, which calls the injected
 * constructor, so every call yields a new navigator.
 */
package com.dorvetix.mvp.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  private final Provider<HomeViewActivity> baseViewActivityProvider;

  public HomeNavigator_Factory(Provider<HomeViewActivity> baseViewActivityProvider) {
    this.baseViewActivityProvider = baseViewActivityProvider;
  }

  @Override
  public HomeNavigator get() {
    return newInstance(baseViewActivityProvider.get());
  }

  public static HomeNavigator_Factory create(
      Provider<HomeViewActivity> baseViewActivityProvider) {
    return new HomeNavigator_Factory(baseViewActivityProvider);
  }

  public static HomeNavigator newInstance(HomeViewActivity baseViewActivity) {
    return new HomeNavigator(baseViewActivity);
  }
}
