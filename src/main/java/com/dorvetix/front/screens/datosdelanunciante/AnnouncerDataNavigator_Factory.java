/*
 * Creates AnnouncerDataNavigator objects by passing their constructor a BaseViewFragmentContract
 * typed on AnnouncerDataActivityView, read from the provider on each get().
 */
package com.dorvetix.front.screens.datosdelanunciante;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerDataNavigator_Factory implements Factory<AnnouncerDataNavigator> {
    /**
     * The generic argument ties the contract to AnnouncerDataActivityView, so a contract for
     * another view type will not bind here.
     */
    private final Provider<BaseViewFragmentContract<AnnouncerDataActivityView>> baseViewFragmentContractProvider;

    public AnnouncerDataNavigator_Factory(Provider<BaseViewFragmentContract<AnnouncerDataActivityView>> baseViewFragmentContractProvider) {
        this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    }

    @Override
    public AnnouncerDataNavigator get() {
        return newInstance(baseViewFragmentContractProvider.get());
    }

    public static AnnouncerDataNavigator_Factory create(
            Provider<BaseViewFragmentContract<AnnouncerDataActivityView>> baseViewFragmentContractProvider) {
        return new AnnouncerDataNavigator_Factory(baseViewFragmentContractProvider);
    }

    /**
     * Makes a fresh navigator on each call; this factory does no scoping or caching.
     */
    public static AnnouncerDataNavigator newInstance(
            BaseViewFragmentContract<AnnouncerDataActivityView> baseViewFragmentContract) {
        return new AnnouncerDataNavigator(baseViewFragmentContract);
    }
}
