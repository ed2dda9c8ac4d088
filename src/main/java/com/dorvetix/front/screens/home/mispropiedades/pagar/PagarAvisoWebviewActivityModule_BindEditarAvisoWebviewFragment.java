/*
 * Registers, under the PagarAvisoWebviewFragment class key, the factory of a fragment-scoped
 * subcomponent that injects that fragment using the bindings of PagarAvisoWebviewFragmentModule.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PagarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment.PagarAvisoWebviewFragmentSubcomponent.class)
public abstract class PagarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment {

    /**
     * The private constructor keeps the module from being instantiated; it only carries the
     * abstract binding and the subcomponent declaration.
     */
    private PagarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PagarAvisoWebviewFragment .class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PagarAvisoWebviewFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent is created per injected fragment, and it holds that fragment's
     * FragmentScope bindings.
     */
    @FragmentScope
    @Subcomponent(modules = PagarAvisoWebviewFragmentModule.class)
    public interface PagarAvisoWebviewFragmentSubcomponent extends AndroidInjector<PagarAvisoWebviewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PagarAvisoWebviewFragment > {
        }
    }

}
