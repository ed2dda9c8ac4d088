/*
 * Registers PagarAvisoWebviewFragment for Android injection, with fragment scope, and installs
 * PagarAvisoWebviewFragmentModule for that fragment.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PagarAvisoWebviewActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = {PagarAvisoWebviewFragmentModule.class})
    abstract PagarAvisoWebviewFragment bindEditarAvisoWebviewFragment();
}
