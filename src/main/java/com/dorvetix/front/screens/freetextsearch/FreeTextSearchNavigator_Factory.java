/*
 * Builds FreeTextSearchNavigator objects from a provider of the base view-fragment contract typed
 * to FreeTextSearchActivityView. get() asks the provider for a contract on each call and passes it
 * to newInstance, which calls the constructor, while create() just wraps a provider. No instance
 * is cached here, so each get() returns a new navigator.
 */
package com.dorvetix.front.screens.freetextsearch;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTextSearchNavigator_Factory implements Factory<FreeTextSearchNavigator> {
    private final Provider<BaseViewFragmentContract<FreeTextSearchActivityView>> baseViewFragmentContractProvider;

    public FreeTextSearchNavigator_Factory(
            Provider<BaseViewFragmentContract<FreeTextSearchActivityView>>
                    baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    @Override
    public FreeTextSearchNavigator get() {
        // The contract is resolved lazily, once per call.
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static FreeTextSearchNavigator_Factory create(
            Provider<BaseViewFragmentContract<FreeTextSearchActivityView>>
                    baseViewFragmentContractProvider) {
        return new FreeTextSearchNavigator_Factory(baseViewFragmentContractProvider);
    }

    /**
     * Static path for callers that already hold a contract and need no provider.
     */
    public static FreeTextSearchNavigator newInstance(
            BaseViewFragmentContract<FreeTextSearchActivityView> baseViewFragmentContract) {
        return new FreeTextSearchNavigator(baseViewFragmentContract);
    }
}
