/*
 * Builds SearchResultsBaseTabNavigator instances for Dagger from a provider of the tab fragment's
 * view contract. get() asks the provider for the contract again on each call and builds a new
 * navigator every time, and newInstance lets code build one from a contract it already holds.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsBaseTabNavigator_Factory implements Factory<SearchResultsBaseTabNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SearchResultsBaseTabNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SearchResultsBaseTabNavigator get() {
    // No instance is cached here, so two calls give two separate navigators.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SearchResultsBaseTabNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SearchResultsBaseTabNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SearchResultsBaseTabNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SearchResultsBaseTabNavigator(baseViewFragmentContract);
  }
}
