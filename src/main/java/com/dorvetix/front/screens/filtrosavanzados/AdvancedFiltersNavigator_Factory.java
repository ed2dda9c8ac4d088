/*
 * Builds AdvancedFiltersNavigator objects, each wrapping the base fragment contract typed to
 * AdvancedFiltersActivityView. get() resolves the contract from its provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.dorvetix.front.screens.filtrosavanzados;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedFiltersNavigator_Factory implements Factory<AdvancedFiltersNavigator> {
  private final Provider<BaseViewFragmentContract<AdvancedFiltersActivityView>> baseViewFragmentContractProvider;

  public AdvancedFiltersNavigator_Factory(
      Provider<BaseViewFragmentContract<AdvancedFiltersActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  /**
   * Nothing is cached, so each call makes a new navigator. Sharing one instance depends on a scope
   * on the owning binding.
   */
  @Override
  public AdvancedFiltersNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AdvancedFiltersNavigator_Factory create(
      Provider<BaseViewFragmentContract<AdvancedFiltersActivityView>> baseViewFragmentContractProvider) {
    return new AdvancedFiltersNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * A static path for callers that already hold a contract and do not need a provider.
   */
  public static AdvancedFiltersNavigator newInstance(
      BaseViewFragmentContract<AdvancedFiltersActivityView> baseViewFragmentContract) {
    return new AdvancedFiltersNavigator(baseViewFragmentContract);
  }
}
