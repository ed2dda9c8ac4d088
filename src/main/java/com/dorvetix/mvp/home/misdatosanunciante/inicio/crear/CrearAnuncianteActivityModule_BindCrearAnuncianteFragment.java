/*
 * Backs the fragment injector contribution: it declares a fragment-scoped subcomponent over
 * CrearAnuncianteFragmentModule and files that subcomponent's factory in the injector-factory map
 * under the CrearAnuncianteFragment class key.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CrearAnuncianteActivityModule_BindCrearAnuncianteFragment.CrearAnuncianteFragmentSubcomponent.class)
public abstract class CrearAnuncianteActivityModule_BindCrearAnuncianteFragment {

    private CrearAnuncianteActivityModule_BindCrearAnuncianteFragment(){}

    /**
     * The class key lets a dispatching injector pick this factory when a CrearAnuncianteFragment
     * asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CrearAnuncianteFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CrearAnuncianteFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = CrearAnuncianteFragmentModule.class)
    public interface CrearAnuncianteFragmentSubcomponent extends AndroidInjector<CrearAnuncianteFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CrearAnuncianteFragment> {}
    }
}
