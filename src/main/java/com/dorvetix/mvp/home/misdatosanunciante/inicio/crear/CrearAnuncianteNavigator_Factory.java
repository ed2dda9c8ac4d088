/*
 * Builds CrearAnuncianteNavigator instances for the injector from a provider of the wrapped base
 * fragment.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrearAnuncianteNavigator_Factory
        implements Factory<CrearAnuncianteNavigator> {

    private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

    public CrearAnuncianteNavigator_Factory(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
        this.baseViewFragmentProvider = baseViewFragmentProvider;
    }

    @Override
    public CrearAnuncianteNavigator get() {
        // The provider is read on each get, so the fragment is resolved at creation time, not when
        // this factory is made; any caching happens outside this factory.
        return newInstance(baseViewFragmentProvider.get());
    }

    public static CrearAnuncianteNavigator_Factory create(
            Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
        return new CrearAnuncianteNavigator_Factory(baseViewFragmentProvider);
    }

    /**
     * Usable without providers when the fragment is already at hand.
     */
    public static CrearAnuncianteNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        return new CrearAnuncianteNavigator(baseViewFragment);
    }
}
