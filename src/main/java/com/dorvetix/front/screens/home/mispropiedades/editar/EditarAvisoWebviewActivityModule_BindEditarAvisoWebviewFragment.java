/*
 * Registers how EditarAvisoWebviewFragment gets injected: a subcomponent factory goes into the
 * dagger.android injector map under the fragment's class key. A DispatchingAndroidInjector finds
 * that factory when the fragment asks to be injected. The subcomponent installs
 * EditarAvisoWebviewFragmentModule under FragmentScope, so scoped bindings last as long as one
 * subcomponent.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment.EditarAvisoWebviewFragmentSubcomponent.class)
public abstract class EditarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment {

    @FragmentScope
    @Subcomponent(modules = EditarAvisoWebviewFragmentModule.class)
    public interface EditarAvisoWebviewFragmentSubcomponent extends AndroidInjector<EditarAvisoWebviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditarAvisoWebviewFragment> {}
    }

    /**
     * The private constructor stops this abstract module from being instantiated or subclassed
     * from outside; Dagger only reads its annotations.
     */
    private EditarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment() {}

    /**
     * Only one binding may use this class key in the map; a second one is a duplicate-key error
     * when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(EditarAvisoWebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditarAvisoWebviewFragmentSubcomponent.Factory builder);
}
