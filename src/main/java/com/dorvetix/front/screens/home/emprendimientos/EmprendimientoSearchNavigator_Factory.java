/*
 * Produces an EmprendimientoSearchNavigator that holds the search fragment's contract and the home
 * screen's navigator as its parent. Both providers are resolved on each get(), in the same order
 * as the constructor's parameters, and no result is cached.
 */
package com.dorvetix.front.screens.home.emprendimientos;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmprendimientoSearchNavigator_Factory implements Factory<EmprendimientoSearchNavigator> {
  /**
   * Typed on HomeViewActivity, so the binding it resolves must use that exact type argument; a
   * contract bound for another activity type would not match this key.
   */
  private final Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider;

  private final Provider<HomeContract.Navigator> parentNavigatorProvider;

  public EmprendimientoSearchNavigator_Factory(
      Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public EmprendimientoSearchNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get(), parentNavigatorProvider.get());
  }

  public static EmprendimientoSearchNavigator_Factory create(
      Provider<BaseViewFragmentContract<HomeViewActivity>> baseViewFragmentContractProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    return new EmprendimientoSearchNavigator_Factory(baseViewFragmentContractProvider, parentNavigatorProvider);
  }

  /**
   * Static path that skips the providers; the parent navigator must be passed second.
   */
  public static EmprendimientoSearchNavigator newInstance(
      BaseViewFragmentContract<HomeViewActivity> baseViewFragmentContract,
      HomeContract.Navigator parentNavigator) {
    return new EmprendimientoSearchNavigator(baseViewFragmentContract, parentNavigator);
  }
}
