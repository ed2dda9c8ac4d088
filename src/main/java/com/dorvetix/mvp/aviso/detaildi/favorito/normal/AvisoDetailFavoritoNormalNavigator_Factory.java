/*
 * Builds the favorite detail navigator for Dagger from a provider of the hosting base fragment.
 * get() resolves the fragment and constructs a new navigator on every call. The static newInstance
 * lets callers build one directly from a fragment they already hold.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailFavoritoNormalNavigator_Factory implements Factory<AvisoDetailFavoritoNormalNavigator> {
    private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

    public AvisoDetailFavoritoNormalNavigator_Factory(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {

        this.baseViewFragmentProvider = baseViewFragmentProvider;
    }

    @Override
    public AvisoDetailFavoritoNormalNavigator get() {
        // No caching happens here, so each get() returns a separate navigator instance.
        return newInstance(baseViewFragmentProvider.get());
    }

    public static AvisoDetailFavoritoNormalNavigator_Factory create(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {

        return new AvisoDetailFavoritoNormalNavigator_Factory(baseViewFragmentProvider);
    }

    public static AvisoDetailFavoritoNormalNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        return new AvisoDetailFavoritoNormalNavigator(baseViewFragment);
    }
}
