/*
 * Creates DeepLinkWebviewNavigator instances. Each one is built around a BaseViewFragmentContract,
 * typed to BaseViewActivityContract, that the stored Provider supplies when get() runs.
 */
package com.dorvetix.front.screens.deeplink.webview;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkWebviewNavigator_Factory implements Factory<DeepLinkWebviewNavigator> {
  /**
   * The provider is kept instead of its value, so the contract is resolved on each get() call and
   * not when the factory is built.
   */
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public DeepLinkWebviewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public DeepLinkWebviewNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static DeepLinkWebviewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new DeepLinkWebviewNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Direct constructor path for callers that already hold the fragment contract, with no provider
   * involved.
   */
  public static DeepLinkWebviewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new DeepLinkWebviewNavigator(baseViewFragmentContract);
  }
}
