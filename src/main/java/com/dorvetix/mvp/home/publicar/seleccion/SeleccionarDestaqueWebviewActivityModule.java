/*
 * Dagger module that uses ContributesAndroidInjector to declare a fragment-scoped injector for
 * SeleccionarDestaqueWebviewFragment, whose subcomponent installs
 * SeleccionarDestaqueWebviewFragmentModule.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public
abstract class SeleccionarDestaqueWebviewActivityModule {

    @ContributesAndroidInjector(modules = SeleccionarDestaqueWebviewFragmentModule.class)
    @FragmentScope
    abstract SeleccionarDestaqueWebviewFragment bindSeleccionarDestaqueWebviewFragment();
}
