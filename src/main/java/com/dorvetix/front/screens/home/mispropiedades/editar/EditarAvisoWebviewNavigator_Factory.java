/*
 * Builds EditarAvisoWebviewNavigator objects from a provider of the fragment's
 * BaseViewFragmentContract. get() asks the provider for a contract and passes it to newInstance,
 * which only calls the navigator constructor. create wraps a provider into a factory.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditarAvisoWebviewNavigator_Factory implements Factory<EditarAvisoWebviewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public EditarAvisoWebviewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public EditarAvisoWebviewNavigator get() {
    // Nothing is cached here: each call fetches the contract again and builds a new navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static EditarAvisoWebviewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new EditarAvisoWebviewNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static EditarAvisoWebviewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new EditarAvisoWebviewNavigator(baseViewFragmentContract);
  }
}
