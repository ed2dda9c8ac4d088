/*
 * Dagger factory for ActivityNavigator. get() asks the provider for the current activity view on
 * every call and wraps it in a new navigator, with no caching. create() builds the factory from a
 * provider, and newInstance() builds a navigator directly from a given view.
 */
package com.dorvetix.mvp.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigator_Factory<T extends BaseViewActivity> implements Factory<ActivityNavigator<T>> {
    private final Provider<T> baseViewActivityProvider;

    public ActivityNavigator_Factory(Provider<T> baseViewActivityProvider) {
        this.baseViewActivityProvider = baseViewActivityProvider;
    }

    @Override
    public ActivityNavigator<T> get() {
        return newInstance(baseViewActivityProvider.get());
    }

    public static <T extends BaseViewActivity> ActivityNavigator_Factory<T> create(Provider<T> baseViewActivityProvider) {
        return new ActivityNavigator_Factory<T>(baseViewActivityProvider);
    }


    public static <T extends BaseViewActivity> ActivityNavigator<T> newInstance(T baseViewActivity) {
        return new ActivityNavigator<T>(baseViewActivity);
    }
}
