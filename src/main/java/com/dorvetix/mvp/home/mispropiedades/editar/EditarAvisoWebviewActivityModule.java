/*
 * Dagger module that has Dagger build a fragment-scoped injector for the editing fragment,
 * configured by EditarAvisoWebviewFragmentModule.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class EditarAvisoWebviewActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = {
            EditarAvisoWebviewFragmentModule.class
    })
    abstract EditarAvisoWebviewFragment bindEditarAvisoWebviewFragment();

}
