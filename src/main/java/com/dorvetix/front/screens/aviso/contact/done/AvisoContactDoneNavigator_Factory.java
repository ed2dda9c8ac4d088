/*
 * Produces AvisoContactDoneNavigator instances for Dagger. The navigator depends only on a
 * BaseViewFragmentContract typed to AvisoContactDoneActivityView. That contract is fetched from
 * the provider on each get() call and passed to newInstance, which invokes the navigator
 * constructor.
 */
package com.dorvetix.front.screens.aviso.contact.done;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactDoneNavigator_Factory implements Factory<AvisoContactDoneNavigator> {
  /**
   * Typed to the contract interface rather than to a concrete fragment class. Any binding of
   * BaseViewFragmentContract<AvisoContactDoneActivityView> can therefore satisfy it.
   */
  private final Provider<BaseViewFragmentContract<AvisoContactDoneActivityView>> baseViewFragmentContractProvider;

  public AvisoContactDoneNavigator_Factory(
      Provider<BaseViewFragmentContract<AvisoContactDoneActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoContactDoneNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoContactDoneNavigator_Factory create(
      Provider<BaseViewFragmentContract<AvisoContactDoneActivityView>> baseViewFragmentContractProvider) {
    return new AvisoContactDoneNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static AvisoContactDoneNavigator newInstance(
      BaseViewFragmentContract<AvisoContactDoneActivityView> baseViewFragmentContract) {
    return new AvisoContactDoneNavigator(baseViewFragmentContract);
  }
}
