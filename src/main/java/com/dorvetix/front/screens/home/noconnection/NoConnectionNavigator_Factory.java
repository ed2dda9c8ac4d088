/*
 * Builds a NoConnectionNavigator from a fragment contract typed to HomeViewActivity and from a
 * HomeContract.Navigator, so the built navigator holds both. get() resolves both providers and
 * forwards them to newInstance in constructor order, while create only stores the providers.
 */
package com.dorvetix.front.screens.home.noconnection;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionNavigator_Factory implements Factory<NoConnectionNavigator> {
  /**
   * Typed to HomeViewActivity rather than the BaseViewActivityContract used by the pagar
   * navigator, so the graph needs a binding of exactly BaseViewFragmentContract<HomeViewActivity>.
   */
  private final Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider;

  private final Provider<HomeContract.Navigator> homeNavigatorProvider;

  public NoConnectionNavigator_Factory(
      Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider,
      Provider<HomeContract.Navigator> homeNavigatorProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  @Override
  public NoConnectionNavigator get() {
    // Returns a new navigator on each call, and both providers are queried every time.
    return newInstance(baseViewFragmentContractProvider.get(), homeNavigatorProvider.get());
  }

  public static NoConnectionNavigator_Factory create(
      Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider,
      Provider<HomeContract.Navigator> homeNavigatorProvider) {
    return new NoConnectionNavigator_Factory(baseViewFragmentContractProvider, homeNavigatorProvider);
  }

  /**
   * Builds a navigator from a contract and a home navigator the caller already holds, in the same
   * argument order that get() uses.
   */
  public static NoConnectionNavigator newInstance(
      BaseViewFragmentContract<HomeViewActivity> baseViewFragmentContract,
      HomeContract.Navigator homeNavigator) {
    return new NoConnectionNavigator(baseViewFragmentContract, homeNavigator);
  }
}
