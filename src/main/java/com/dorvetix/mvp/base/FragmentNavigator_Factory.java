/*
 * Dagger Factory for FragmentNavigator. Each get creates a new navigator for whatever fragment the
 * provider returns at that moment.
 */
package com.dorvetix.mvp.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigator_Factory<T extends BaseViewFragment<? extends BaseViewActivity>> implements Factory<FragmentNavigator<T>> {
    private final Provider<T> baseViewFragmentProvider;

    public FragmentNavigator_Factory(Provider<T> baseViewFragmentProvider) {
        this.baseViewFragmentProvider = baseViewFragmentProvider;
    }

    @Override
    public FragmentNavigator<T> get() {
        // The provider is read on every call and nothing is cached, so each call returns a
        // distinct navigator.
        return newInstance(baseViewFragmentProvider.get());
    }

    public static <T extends BaseViewFragment<? extends BaseViewActivity>> FragmentNavigator_Factory<T> create(
            Provider<T> baseViewFragmentProvider) {
        return new FragmentNavigator_Factory<T>(baseViewFragmentProvider);
    }

    /**
     * Static path for callers that already hold the fragment and need no Provider.
     */
    public static <T extends BaseViewFragment<? extends BaseViewActivity>> FragmentNavigator<T> newInstance(T baseViewFragment) {
        return new FragmentNavigator<T>(baseViewFragment);
    }
}
