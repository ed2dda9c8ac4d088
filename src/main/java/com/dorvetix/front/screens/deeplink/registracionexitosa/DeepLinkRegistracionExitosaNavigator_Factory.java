/*
 * Builds DeepLinkRegistracionExitosaNavigator objects around a fragment contract taken from a
 * provider. create wraps the provider in a new factory. get asks the provider for the contract and
 * passes it to newInstance, which calls the navigator constructor, so each get returns a new
 * navigator.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRegistracionExitosaNavigator_Factory implements Factory<DeepLinkRegistracionExitosaNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DeepLinkRegistracionExitosaNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DeepLinkRegistracionExitosaNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DeepLinkRegistracionExitosaNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DeepLinkRegistracionExitosaNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Usable without any provider when the contract is already at hand; the contract goes to the
   * constructor as received.
   */
  public static DeepLinkRegistracionExitosaNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DeepLinkRegistracionExitosaNavigator(baseViewFragmentContract);
  }
}
