/*
 * Produces GarantiasAnuncianteNavigator objects for the graph. get resolves the stored fragment
 * contract provider on each call and delegates to newInstance, which wraps that contract in a new
 * navigator.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasAnuncianteNavigator_Factory
        implements Factory<GarantiasAnuncianteNavigator> {
    private final Provider<BaseViewFragmentContract<BaseViewActivityContract>>
            baseViewFragmentContractProvider;

    /**
     * Holds the provider unresolved until get is called.
     */
    public GarantiasAnuncianteNavigator_Factory(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    /**
     * Caches nothing, so every call returns a newly constructed navigator.
     */
    @Override
    public GarantiasAnuncianteNavigator get() {
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static GarantiasAnuncianteNavigator_Factory create(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        return new GarantiasAnuncianteNavigator_Factory(baseViewFragmentContractProvider);
    }

    /**
     * Usable without a factory instance when the contract is already at hand.
     */
    public static GarantiasAnuncianteNavigator newInstance(
            BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        return new GarantiasAnuncianteNavigator(baseViewFragmentContract);
    }
}
