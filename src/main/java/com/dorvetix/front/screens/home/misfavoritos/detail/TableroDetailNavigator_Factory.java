/*
 * Builds TableroDetailNavigator objects: get resolves the fragment contract from the single stored
 * provider and passes it to newInstance, which calls the navigator constructor. Each get yields a
 * new navigator, while sharing of the contract follows the provider's scope.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableroDetailNavigator_Factory implements Factory<TableroDetailNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public TableroDetailNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public TableroDetailNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static TableroDetailNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new TableroDetailNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Bypasses the provider, for callers that already have the fragment contract in hand.
   */
  public static TableroDetailNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new TableroDetailNavigator(baseViewFragmentContract);
  }
}
