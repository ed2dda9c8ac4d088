/*
 * Supplies SearchResultActivityNavigator instances to the dependency graph from a single Provider
 * of the base activity contract. The provider is resolved only when get is called, and each call
 * produces a new navigator. create only stores the provider, and newInstance builds a navigator
 * from an already resolved activity contract.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultActivityNavigator_Factory implements Factory<SearchResultActivityNavigator> {
  private final Provider<BaseViewActivityContract> baseViewActivityContractProvider;

  public SearchResultActivityNavigator_Factory(
      Provider<BaseViewActivityContract> baseViewActivityContractProvider) {
    this.baseViewActivityContractProvider = baseViewActivityContractProvider;
  }

  @Override
  public SearchResultActivityNavigator get() {
    return newInstance(baseViewActivityContractProvider.get());
  }

  public static SearchResultActivityNavigator_Factory create(
      Provider<BaseViewActivityContract> baseViewActivityContractProvider) {
    return new SearchResultActivityNavigator_Factory(baseViewActivityContractProvider);
  }

  public static SearchResultActivityNavigator newInstance(
      BaseViewActivityContract baseViewActivityContract) {
    return new SearchResultActivityNavigator(baseViewActivityContract);
  }
}
