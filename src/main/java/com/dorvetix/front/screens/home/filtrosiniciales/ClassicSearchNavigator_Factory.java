/*
 * Supplies ClassicSearchNavigator objects for injection. Each is built from a fragment contract
 * typed to HomeViewActivity and from the home screen's navigator, which serves as the parent.
 * get() reads both providers on each call and passes the values to newInstance, so every call
 * builds a new navigator. The static create and newInstance let callers build the factory, or a
 * navigator, without going through get().
 */
package com.dorvetix.front.screens.home.filtrosiniciales;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicSearchNavigator_Factory implements Factory<ClassicSearchNavigator> {
  private final Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider;

  private final Provider<HomeContract.Navigator> parentNavigatorProvider;

  public ClassicSearchNavigator_Factory(
      Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public ClassicSearchNavigator get() {
    // The argument order matches the navigator constructor: fragment contract first, then parent
    // navigator.
    return newInstance(baseViewFragmentContractProvider.get(), parentNavigatorProvider.get());
  }

  public static ClassicSearchNavigator_Factory create(
      Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    return new ClassicSearchNavigator_Factory(baseViewFragmentContractProvider, parentNavigatorProvider);
  }

  public static ClassicSearchNavigator newInstance(
      BaseViewFragmentContract<HomeViewActivity> baseViewFragmentContract,
      HomeContract.Navigator parentNavigator) {
    return new ClassicSearchNavigator(baseViewFragmentContract, parentNavigator);
  }
}
