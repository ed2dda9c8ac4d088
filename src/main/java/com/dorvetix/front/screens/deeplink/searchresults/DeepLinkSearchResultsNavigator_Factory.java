/*
 * Builds DeepLinkSearchResultsNavigator objects around a fragment contract supplied by a provider.
 * create wraps the provider in a new factory. get fetches the contract and passes it to
 * newInstance, which calls the navigator constructor, so every get returns a new navigator.
 */
package com.dorvetix.front.screens.deeplink.searchresults;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSearchResultsNavigator_Factory implements Factory<DeepLinkSearchResultsNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DeepLinkSearchResultsNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DeepLinkSearchResultsNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DeepLinkSearchResultsNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DeepLinkSearchResultsNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Can be called directly with a contract already in hand, skipping the provider; the contract
   * reaches the constructor as received.
   */
  public static DeepLinkSearchResultsNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DeepLinkSearchResultsNavigator(baseViewFragmentContract);
  }
}
