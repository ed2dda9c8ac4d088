/*
 * Builds SavedSearchNavigator objects from one fragment-contract provider. get() resolves the
 * provider and delegates to newInstance, which calls the constructor, so every call yields a
 * distinct navigator.
 */
package com.dorvetix.front.screens.home.misalertas;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchNavigator_Factory implements Factory<SavedSearchNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SavedSearchNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SavedSearchNavigator get() {
    // The contract is fetched anew on each call. Any sharing between navigators depends on the
    // provider's scope.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SavedSearchNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SavedSearchNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SavedSearchNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    // newInstance can be called directly with an existing contract, bypassing providers.
    return new SavedSearchNavigator(baseViewFragmentContract);
  }
}
