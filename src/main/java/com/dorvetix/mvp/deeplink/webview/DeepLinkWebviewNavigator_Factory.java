/*
 * Creates DeepLinkWebviewNavigator instances from a provider of the base fragment. Each get()
 * builds a new navigator, so any sharing within one fragment comes from the scope the module
 * applies, not from this factory.
 */
package com.dorvetix.mvp.deeplink.webview;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkWebviewNavigator_Factory implements Factory<DeepLinkWebviewNavigator> {
    private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

    public DeepLinkWebviewNavigator_Factory(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
        this.baseViewFragmentProvider = baseViewFragmentProvider;
    }

    @Override
    public DeepLinkWebviewNavigator get() {
        return newInstance(baseViewFragmentProvider.get());
    }

    public static DeepLinkWebviewNavigator_Factory create(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
        return new DeepLinkWebviewNavigator_Factory(baseViewFragmentProvider);
    }

    /**
     * Builds a navigator from a fragment already in hand, without going through the provider.
     */
    public static DeepLinkWebviewNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        return new DeepLinkWebviewNavigator(baseViewFragment);
    }
}
