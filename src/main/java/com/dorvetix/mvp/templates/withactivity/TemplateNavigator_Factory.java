/*
 * Produces TemplateNavigator objects for this package by taking the fragment's view contract from
 * a provider and handing it to newInstance.
 */
package com.dorvetix.mvp.templates.withactivity;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateNavigator_Factory implements Factory<TemplateNavigator> {
    private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

    public TemplateNavigator_Factory(Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    /**
     * Each get builds a fresh navigator through new. The wrapped contract may still be a shared
     * object if its provider is scoped.
     */
    @Override
    public TemplateNavigator get() {
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static TemplateNavigator_Factory create(Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
        return new TemplateNavigator_Factory(baseViewFragmentContractProvider);
    }

    /**
     * This static constructor path is for callers that already have the contract in hand and skip
     * the provider.
     */
    public static TemplateNavigator newInstance(BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        return new TemplateNavigator(baseViewFragmentContract);
    }
}
