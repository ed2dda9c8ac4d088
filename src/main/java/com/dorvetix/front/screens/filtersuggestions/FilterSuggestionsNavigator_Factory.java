/*
 * Builds FilterSuggestionsNavigator objects, each wrapping the base fragment contract typed to
 * FilterSuggestionsActivityView. get() takes a contract from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.dorvetix.front.screens.filtersuggestions;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSuggestionsNavigator_Factory implements Factory<FilterSuggestionsNavigator> {
  private final Provider<BaseViewFragmentContract<FilterSuggestionsActivityView>> baseViewFragmentContractProvider;

  public FilterSuggestionsNavigator_Factory(
      Provider<BaseViewFragmentContract<FilterSuggestionsActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new navigator. Any reuse has to come from a
   * scope on the binding that owns this factory.
   */
  @Override
  public FilterSuggestionsNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static FilterSuggestionsNavigator_Factory create(
      Provider<BaseViewFragmentContract<FilterSuggestionsActivityView>> baseViewFragmentContractProvider) {
    return new FilterSuggestionsNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * A static path for callers that already hold a contract and need no provider.
   */
  public static FilterSuggestionsNavigator newInstance(
      BaseViewFragmentContract<FilterSuggestionsActivityView> baseViewFragmentContract) {
    return new FilterSuggestionsNavigator(baseViewFragmentContract);
  }
}
