/*
 * Dagger factory for CrearAvisoWebviewNavigator. It keeps a provider of the fragment contract, and
 * in get() passes a freshly requested fragment to newInstance, which calls the injectable
 * constructor. The static create and newInstance let callers build the factory, or a navigator,
 * without an existing factory.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrearAvisoWebviewNavigator_Factory implements Factory<CrearAvisoWebviewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public CrearAvisoWebviewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public CrearAvisoWebviewNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static CrearAvisoWebviewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new CrearAvisoWebviewNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static CrearAvisoWebviewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new CrearAvisoWebviewNavigator(baseViewFragmentContract);
  }
}
