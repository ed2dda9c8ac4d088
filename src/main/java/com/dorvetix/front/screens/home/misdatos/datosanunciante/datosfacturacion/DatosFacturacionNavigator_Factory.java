/*
 * Builds DatosFacturacionNavigator objects for Dagger, and each one wraps a fragment-side view
 * contract. get() asks the provider for a contract on every call and passes it to newInstance,
 * which only runs the navigator's constructor.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosFacturacionNavigator_Factory implements Factory<DatosFacturacionNavigator> {

    /**
     * Stored without being resolved, so no contract is asked for until get() runs.
     */
    private final Provider<BaseViewFragmentContract<BaseViewActivityContract>>
            baseViewFragmentContractProvider;

    public DatosFacturacionNavigator_Factory(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    @Override
    public DatosFacturacionNavigator get() {
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static DatosFacturacionNavigator_Factory create(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        return new DatosFacturacionNavigator_Factory(baseViewFragmentContractProvider);
    }

    /**
     * Static, so wiring code that already holds a contract can build a navigator without a
     * provider. It adds no checks of its own.
     */
    public static DatosFacturacionNavigator newInstance(
            BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        return new DatosFacturacionNavigator(baseViewFragmentContract);
    }
}
