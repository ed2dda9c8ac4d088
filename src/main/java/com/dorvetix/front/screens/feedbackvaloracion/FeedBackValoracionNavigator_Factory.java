/*
 * Supplies FeedBackValoracionNavigator objects. get() resolves a BaseViewFragmentContract, typed
 * to BaseViewActivityContract, from the held Provider and passes it to the navigator's
 * constructor, so every call creates a new navigator.
 */
package com.dorvetix.front.screens.feedbackvaloracion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackValoracionNavigator_Factory implements Factory<FeedBackValoracionNavigator> {
  /**
   * The Provider is stored instead of a contract instance, so the contract is looked up again on
   * every get() call.
   */
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public FeedBackValoracionNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public FeedBackValoracionNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static FeedBackValoracionNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new FeedBackValoracionNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Builds a navigator from a contract the caller already holds, skipping the provider lookup.
   */
  public static FeedBackValoracionNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new FeedBackValoracionNavigator(baseViewFragmentContract);
  }
}
