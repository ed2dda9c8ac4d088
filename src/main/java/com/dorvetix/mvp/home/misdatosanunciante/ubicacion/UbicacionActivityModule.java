/*
 * Declares that UbicacionFragment gets its own fragment-scoped injector built with
 * UbicacionFragmentModule.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UbicacionActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(
            modules = UbicacionFragmentModule.class)
    abstract UbicacionFragment bindUbicacionFragment();
}
