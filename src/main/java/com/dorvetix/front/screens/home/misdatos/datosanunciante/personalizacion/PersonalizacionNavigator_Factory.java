/*
 * Builds PersonalizacionNavigator objects from the fragment contract that its provider supplies.
 * get() fetches the contract and passes it to newInstance, which always calls the constructor, so
 * no navigator is reused between calls. newInstance also serves callers that already hold a
 * contract and need no provider.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizacionNavigator_Factory implements Factory<PersonalizacionNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public PersonalizacionNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public PersonalizacionNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is resolved until get() is called.
   */
  public static PersonalizacionNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new PersonalizacionNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static PersonalizacionNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new PersonalizacionNavigator(baseViewFragmentContract);
  }
}
