/*
 * Wires the fragment-scoped subcomponent that injects PagarAvisoWebviewFragment. Its factory is
 * bound into the injector map under the fragment's class. When Android injection runs for that
 * fragment, the dispatcher looks up this key, creates the subcomponent with
 * PagarAvisoWebviewFragmentModule and injects the fragment.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds {@link PagarAvisoWebviewFragment}'s dependencies as well as the {@link PagarAvisoWebviewFragment}'s
 * injector.
 */
@dagger.Module(
  subcomponents = PagarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment
          .PagarAvisoWebviewFragmentSubcomponent
          .class
)
public abstract class PagarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment {
          /**
           * The private constructor means the class is used only through its annotations and is
           * never instantiated.
           */
          private PagarAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment() {}

        @Binds
        @IntoMap
        @ClassKey(PagarAvisoWebviewFragment.class)
        abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(PagarAvisoWebviewFragmentSubcomponent.Factory factory);

        @FragmentScope
        @Subcomponent(modules = PagarAvisoWebviewFragmentModule.class)
        public interface PagarAvisoWebviewFragmentSubcomponent extends AndroidInjector<PagarAvisoWebviewFragment> {
                /**
                 * The map entry points to this factory. Its create call yields a subcomponent for
                 * the given fragment instance.
                 */
                @Subcomponent.Factory
                interface Factory extends AndroidInjector.Factory<PagarAvisoWebviewFragment> {

        }
    }}
