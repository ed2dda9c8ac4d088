/*
 * Builds SearchElectionNavigator instances for Dagger from providers of the host fragment and of
 * the home navigator.
 */
package com.dorvetix.mvp.home.inicio;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchElectionNavigator_Factory implements Factory<SearchElectionNavigator> {
  private final Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider;

  private final Provider<HomeContract.Navigator> parentNavigatorProvider;

  public SearchElectionNavigator_Factory(Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public SearchElectionNavigator get() {
    // Each get() reads both providers and constructs a new navigator; this class keeps no
    // instance, so any sharing comes from the scope wrapped around it.
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static SearchElectionNavigator_Factory create(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    return new SearchElectionNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  /**
   * Static entry point that skips the providers, so callers that already hold the two values can
   * build a navigator directly.
   */
  public static SearchElectionNavigator newInstance(BaseViewFragment<HomeViewActivity> baseView,
      HomeContract.Navigator parentNavigator) {
    return new SearchElectionNavigator(baseView, parentNavigator);
  }
}
