/*
 * Builds DatosDeFacturacionNormalNavigator objects for the dependency graph. get resolves the
 * stored base fragment contract provider and passes the result to newInstance, which only calls
 * the navigator constructor.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosDeFacturacionNormalNavigator_Factory
        implements Factory<DatosDeFacturacionNormalNavigator> {
    private final Provider<BaseViewFragmentContract<BaseViewActivityContract>>
            baseViewFragmentContractProvider;

    /**
     * Keeps the provider rather than a resolved contract, so the contract is looked up only when a
     * navigator is requested.
     */
    public DatosDeFacturacionNormalNavigator_Factory(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    /**
     * No instance is cached here, so each call to get constructs a new navigator from whatever the
     * provider returns at that moment.
     */
    @Override
    public DatosDeFacturacionNormalNavigator get() {
        return
                newInstance(
                        baseViewFragmentContractProvider.get());
    }

    public static DatosDeFacturacionNormalNavigator_Factory create(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        return new DatosDeFacturacionNormalNavigator_Factory(
                baseViewFragmentContractProvider);
    }

    /**
     * Lets callers that already hold a contract build the navigator without going through a
     * provider.
     */
    public static DatosDeFacturacionNormalNavigator newInstance(
            BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        return new DatosDeFacturacionNormalNavigator(
                baseViewFragmentContract);
    }
}
