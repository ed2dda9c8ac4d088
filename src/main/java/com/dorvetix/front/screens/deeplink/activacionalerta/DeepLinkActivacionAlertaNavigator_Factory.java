/*
 * Builds DeepLinkActivacionAlertaNavigator objects from a single provider of the fragment view
 * contract, typed to the base activity contract. get() reads the provider and delegates to
 * newInstance, which calls the navigator constructor.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkActivacionAlertaNavigator_Factory implements Factory<DeepLinkActivacionAlertaNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DeepLinkActivacionAlertaNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DeepLinkActivacionAlertaNavigator get() {
    // Each call reads the provider once and constructs a fresh navigator. Nothing is cached in
    // this factory, so repeated calls return different navigators.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DeepLinkActivacionAlertaNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DeepLinkActivacionAlertaNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Lets a caller that already holds the contract build a navigator without a provider.
   */
  public static DeepLinkActivacionAlertaNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DeepLinkActivacionAlertaNavigator(baseViewFragmentContract);
  }
}
