/*
 * Builds a CountriesWebviewNavigator from the enclosing fragment's contract, resolving that
 * contract through its provider on every get(). Nothing is cached here, so each get() returns a
 * new navigator unless this factory sits behind a scoped provider.
 */
package com.dorvetix.front.screens.home.countries.webview;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesWebviewNavigator_Factory implements Factory<CountriesWebviewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public CountriesWebviewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public CountriesWebviewNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static CountriesWebviewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new CountriesWebviewNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Constructs directly from an already-resolved contract, bypassing the provider; get() delegates
   * here.
   */
  public static CountriesWebviewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new CountriesWebviewNavigator(baseViewFragmentContract);
  }
}
