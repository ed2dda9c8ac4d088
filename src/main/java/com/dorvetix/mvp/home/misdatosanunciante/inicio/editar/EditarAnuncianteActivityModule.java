/*
 * Dagger module that contributes a fragment-scoped injector for EditarAnuncianteFragment, built
 * from the bindings in EditarAnuncianteFragmentModule.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class EditarAnuncianteActivityModule {

    // Fragment
    @FragmentScope
    @ContributesAndroidInjector(modules = EditarAnuncianteFragmentModule.class)
    abstract EditarAnuncianteFragment bindEditarAnuncianteFragment();

}
