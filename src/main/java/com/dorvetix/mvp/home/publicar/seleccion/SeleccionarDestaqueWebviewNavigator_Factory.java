/*
 * Creates SeleccionarDestaqueWebviewNavigator instances from a provider of the fragment contract,
 * which the fragment module binds to the fragment itself. get resolves the provider on each call
 * and delegates to newInstance, which calls the injectable constructor directly.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeleccionarDestaqueWebviewNavigator_Factory implements Factory<SeleccionarDestaqueWebviewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SeleccionarDestaqueWebviewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SeleccionarDestaqueWebviewNavigator get() {
    // Each call yields a new navigator; a single instance per fragment comes from the
    // FragmentScope binding, not from this factory.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SeleccionarDestaqueWebviewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SeleccionarDestaqueWebviewNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SeleccionarDestaqueWebviewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    // Lets callers that already hold the fragment contract build a navigator without a provider.
    return new SeleccionarDestaqueWebviewNavigator(baseViewFragmentContract);
  }
}
