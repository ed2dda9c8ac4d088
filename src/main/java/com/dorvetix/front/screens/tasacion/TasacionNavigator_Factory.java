/*
 * Builds TasacionNavigator objects for injection. get takes the fragment contract from its
 * provider and passes it to newInstance, which calls the constructor, and create wraps a provider
 * in a new factory.
 */
package com.dorvetix.front.screens.tasacion;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasacionNavigator_Factory implements Factory<TasacionNavigator> {
    private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

    public TasacionNavigator_Factory(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    @Override
    public TasacionNavigator get() {
        // Nothing is cached here: each get asks the provider again and constructs a new navigator,
        // so two calls give two separate navigators.
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static TasacionNavigator_Factory create(
            Provider<BaseViewFragmentContract<BaseViewActivityContract>>
                    baseViewFragmentContractProvider) {
        return new TasacionNavigator_Factory(baseViewFragmentContractProvider);
    }

    public static TasacionNavigator newInstance(
            BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        return new TasacionNavigator(baseViewFragmentContract);
    }
}
