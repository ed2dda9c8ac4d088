/*
 * Builds a StatusPageNavigator around the base view fragment contract. get() pulls the contract
 * from its provider on each call and passes it to newInstance, so every call yields a new
 * navigator. Neither the constructor nor create touches the provider.
 */
package com.dorvetix.front.screens.statuspage;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusPageNavigator_Factory implements Factory<StatusPageNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public StatusPageNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public StatusPageNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static StatusPageNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new StatusPageNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Lets a caller that already holds the contract build a navigator without any provider.
   */
  public static StatusPageNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new StatusPageNavigator(baseViewFragmentContract);
  }
}
