/*
 * Registers a fragment-scoped injector for CrearAnuncianteFragment, built from
 * CrearAnuncianteFragmentModule, so each fragment instance receives its presenter, navigator and
 * view bindings.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CrearAnuncianteActivityModule {
    /**
     * === CrearAnuncianteFragment ===
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {
            CrearAnuncianteFragmentModule.class
    })
    abstract CrearAnuncianteFragment bindCrearAnuncianteFragment();
}
