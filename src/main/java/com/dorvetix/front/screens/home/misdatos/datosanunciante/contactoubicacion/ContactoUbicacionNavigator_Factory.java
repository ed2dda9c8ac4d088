/*
 * Builds ContactoUbicacionNavigator objects for Dagger, and each one wraps a fragment-side view
 * contract. get() asks the provider for a contract on every call and passes it to newInstance,
 * which only runs the navigator's constructor.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactoUbicacionNavigator_Factory
        implements Factory<ContactoUbicacionNavigator> {

    /**
     * Stored without being resolved, so no contract is asked for until get() runs.
     */
    private final Provider<BaseViewFragmentContract<BaseViewActivityContract>>
            baseViewFragmentContractProvider;

    public ContactoUbicacionNavigator_Factory(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    @Override
    public ContactoUbicacionNavigator get() {
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static ContactoUbicacionNavigator_Factory create(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        return new ContactoUbicacionNavigator_Factory(baseViewFragmentContractProvider);
    }

    /**
     * Static, so wiring code that already holds a contract can build a navigator without a
     * provider. It adds no checks of its own.
     */
    public static ContactoUbicacionNavigator newInstance(
            BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        return new ContactoUbicacionNavigator(baseViewFragmentContract);
    }
}
