/*
 * Registers how an EditarAnuncianteFragment gets injected through dagger-android. It declares a
 * fragment-scoped subcomponent built from EditarAnuncianteFragmentModule, then adds its factory to
 * the class-keyed injector map, where a DispatchingAndroidInjector finds it by the fragment's
 * class.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        EditarAnuncianteActivityModule_BindEditarAnuncianteFragment.EditarAnuncianteFragmentSubcomponent.class)
public abstract class EditarAnuncianteActivityModule_BindEditarAnuncianteFragment {

    /**
     * Subcomponente de {@link EditarAnuncianteFragment}
     *
     */
    @FragmentScope
    @Subcomponent(modules = EditarAnuncianteFragmentModule.class)
    public interface EditarAnuncianteFragmentSubcomponent
            extends AndroidInjector<EditarAnuncianteFragment> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EditarAnuncianteFragment> {
        }
    }

    private EditarAnuncianteActivityModule_BindEditarAnuncianteFragment() {
    }

    /**
     * Puts the subcomponent factory into the map under the key EditarAnuncianteFragment.class.
     * Without this entry the dispatching injector has no factory for the fragment, and injecting
     * it fails.
     */
    @Binds
    @IntoMap
    @ClassKey(EditarAnuncianteFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            EditarAnuncianteFragmentSubcomponent.Factory builder);
}
