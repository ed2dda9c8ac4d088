/*
 * Dagger Factory that builds an EmprendimientoSearchNavigator from a base-fragment provider and a
 * parent-navigator provider. get resolves both providers and calls newInstance, which runs the
 * navigator's constructor. No instance is cached here, so any single-instance behaviour comes from
 * the scoping applied around this factory.
 */
package com.dorvetix.mvp.home.emprendimientos;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmprendimientoSearchNavigator_Factory implements Factory<EmprendimientoSearchNavigator> {
  private final Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider;

  private final Provider<HomeContract.Navigator> parentNavigatorProvider;

  public EmprendimientoSearchNavigator_Factory(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider, Provider<HomeContract.Navigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public EmprendimientoSearchNavigator get() {
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static EmprendimientoSearchNavigator_Factory create(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider, Provider<HomeContract.Navigator> parentNavigatorProvider) {
    return new EmprendimientoSearchNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold both dependencies.
   */
  public static EmprendimientoSearchNavigator newInstance(BaseViewFragment<HomeViewActivity> baseViewFragment,
      HomeContract.Navigator parentNavigator) {
    return new EmprendimientoSearchNavigator(baseViewFragment, parentNavigator);
  }
}
