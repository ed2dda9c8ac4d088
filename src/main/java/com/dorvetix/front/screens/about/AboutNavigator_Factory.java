/*
 * Supplies AboutNavigator instances for Dagger, each built around the HomeViewActivity the
 * provider returns on that get() call. newInstance does the same construction for a caller that
 * already holds the activity.
 */
package com.dorvetix.front.screens.about;

import com.dorvetix.front.screens.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutNavigator_Factory implements Factory<AboutNavigator> {
  private final Provider<HomeViewActivity> viewProvider;

  public AboutNavigator_Factory(Provider<HomeViewActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutNavigator get() {
    return newInstance(viewProvider.get());
  }

  public static AboutNavigator_Factory create(Provider<HomeViewActivity> viewProvider) {
    return new AboutNavigator_Factory(viewProvider);
  }

  public static AboutNavigator newInstance(HomeViewActivity view) {
    return new AboutNavigator(view);
  }
}
