/*
 * Creates ContactoGeneralNavigator for dependency injection from a single provider of the hosting
 * fragment contract. get resolves that provider on each call and passes the result to newInstance,
 * which calls the navigator constructor.
 */
package com.dorvetix.front.screens.home.contactenos;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactoGeneralNavigator_Factory implements Factory<ContactoGeneralNavigator> {
  /**
   * Typed on the base fragment contract parameterised by the base activity contract, so any
   * fragment bound to that type can back the navigator.
   */
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public ContactoGeneralNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public ContactoGeneralNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static ContactoGeneralNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new ContactoGeneralNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static ContactoGeneralNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new ContactoGeneralNavigator(baseViewFragmentContract);
  }
}
