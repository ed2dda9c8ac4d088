/*
 * Registers how a CrearAnuncianteFragment gets injected through dagger-android. It declares a
 * fragment-scoped subcomponent built from CrearAnuncianteFragmentModule, then adds that
 * subcomponent's factory to the class-keyed injector map, so a DispatchingAndroidInjector can find
 * it by the fragment's class.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        CrearAnuncianteActivityModule_BindCrearAnuncianteFragment.CrearAnuncianteFragmentSubcomponent.class)
public abstract class CrearAnuncianteActivityModule_BindCrearAnuncianteFragment {

    /**
     * Subcomponente de {@link CrearAnuncianteFragment}
     *
     */
    @FragmentScope
    @Subcomponent(modules = CrearAnuncianteFragmentModule.class)
    public interface CrearAnuncianteFragmentSubcomponent
            extends AndroidInjector<CrearAnuncianteFragment> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CrearAnuncianteFragment> {
        }
    }

    private CrearAnuncianteActivityModule_BindCrearAnuncianteFragment() {
    }

    /**
     * Puts the subcomponent factory into the map under the key CrearAnuncianteFragment.class.
     * Without this entry the dispatching injector finds no factory for the fragment, and injecting
     * it fails.
     */
    @Binds
    @IntoMap
    @ClassKey(CrearAnuncianteFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            CrearAnuncianteFragmentSubcomponent.Factory builder);
}
