/*
 * Builds NoConnectionNavigator instances from two providers. get resolves the base fragment and
 * the home navigator and passes them to newInstance, which calls the constructor. create only
 * wraps the providers without resolving them.
 */
package com.dorvetix.mvp.home.noconnection;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionNavigator_Factory implements Factory<NoConnectionNavigator> {
  private final Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider;

  private final Provider<HomeContract.Navigator> homeNavigatorProvider;

  public NoConnectionNavigator_Factory(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider,
      Provider<HomeContract.Navigator> homeNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  @Override
  public NoConnectionNavigator get() {
    // Each call resolves both providers again, so any reuse of instances comes from the providers'
    // scopes, not from this factory.
    return newInstance(baseViewFragmentProvider.get(), homeNavigatorProvider.get());
  }

  public static NoConnectionNavigator_Factory create(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider,
      Provider<HomeContract.Navigator> homeNavigatorProvider) {
    return new NoConnectionNavigator_Factory(baseViewFragmentProvider, homeNavigatorProvider);
  }

  /**
   * A static construction path for callers that already hold both dependencies, with no providers
   * involved.
   */
  public static NoConnectionNavigator newInstance(
      BaseViewFragment<HomeViewActivity> baseView, HomeContract.Navigator homeNavigator) {
    return new NoConnectionNavigator(baseView, homeNavigator);
  }
}
