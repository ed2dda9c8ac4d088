/*
 * A Dagger factory that builds MisPropiedadesNavigator instances. Each get() call takes a fragment
 * from the provider and constructs a new navigator, so every call returns a separate instance with
 * both refresh flags false. newInstance skips the provider and wraps a fragment the caller already
 * has.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisPropiedadesNavigator_Factory
    implements Factory<MisPropiedadesNavigator>
{
    private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

    public MisPropiedadesNavigator_Factory(
        Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider)
    {
        this.baseViewFragmentProvider = baseViewFragmentProvider;
    }

    @Override
    public MisPropiedadesNavigator get()
    {
        return newInstance(baseViewFragmentProvider.get());
    }

    public static MisPropiedadesNavigator_Factory create(
        Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider)
    {
        return new MisPropiedadesNavigator_Factory(baseViewFragmentProvider);
    }

    public static MisPropiedadesNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment)
    {
        return new MisPropiedadesNavigator(baseViewFragment);
    }
}
