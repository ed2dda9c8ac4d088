/*
 * Backs the ContributesAndroidInjector declaration. It declares a fragment-scoped subcomponent
 * that uses CrearAvisoWebviewFragmentModule, and puts that subcomponent's factory into the
 * multibound map under CrearAvisoWebviewFragment.class. The dispatching Android injector looks up
 * that key when the fragment asks to be injected.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CrearAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment.CrearAvisoWebviewFragmentSubcomponent.class)
public abstract class CrearAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment {
  private CrearAvisoWebviewActivityModule_BindEditarAvisoWebviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CrearAvisoWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrearAvisoWebviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CrearAvisoWebviewFragmentModule.class)
  @FragmentScope
  public interface CrearAvisoWebviewFragmentSubcomponent extends AndroidInjector<CrearAvisoWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrearAvisoWebviewFragment> {}
  }
}
