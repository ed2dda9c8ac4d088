/*
 * Builds ComentariosFavoritosNavigator objects: get asks the stored fragment-contract provider for
 * a contract and passes it to newInstance, which calls the navigator constructor. Each get returns
 * a new navigator, and whether the contract is shared between them depends on the provider's
 * scope.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComentariosFavoritosNavigator_Factory implements Factory<ComentariosFavoritosNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public ComentariosFavoritosNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public ComentariosFavoritosNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static ComentariosFavoritosNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new ComentariosFavoritosNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold the fragment contract.
   */
  public static ComentariosFavoritosNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new ComentariosFavoritosNavigator(baseViewFragmentContract);
  }
}
