/*
 * Registers CrearAvisoWebviewFragment with Dagger Android, so the fragment is injected through
 * CrearAvisoWebviewFragmentModule at fragment scope.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CrearAvisoWebviewActivityModule {

// ------------------------------------------> Fragment Bind

    @FragmentScope
    @ContributesAndroidInjector(modules = CrearAvisoWebviewFragmentModule.class)
    abstract CrearAvisoWebviewFragment bindEditarAvisoWebviewFragment();

}
