/*
 * Dagger module behind the fragment's injector. It declares a fragment-scoped subcomponent built
 * from EditarAvisoWebviewFragmentModule and adds that subcomponent's factory to a class-keyed map
 * of injector factories. A dispatching Android injector can then look the factory up by the
 * fragment's class when the fragment is injected.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment.EditarAvisoWebviewFragmentSubcomponent.class)
public abstract class EditarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment {
    /**
     * Private constructor: the class only holds abstract bindings and is never instantiated.
     */
    private EditarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EditarAvisoWebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditarAvisoWebviewFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            EditarAvisoWebviewFragmentModule.class
    })
    public interface EditarAvisoWebviewFragmentSubcomponent extends AndroidInjector<EditarAvisoWebviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditarAvisoWebviewFragment> {}
    }
}
