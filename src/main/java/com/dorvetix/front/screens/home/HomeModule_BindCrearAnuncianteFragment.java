/*
 * Registers the factory of a subcomponent under the CrearAnuncianteFragment class key, and
 * dagger-android uses that subcomponent to inject the fragment.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteFragment;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindCrearAnuncianteFragment (HomeModule is Kotlin,
 * which the Java processor does not read): CrearAnuncianteFragment gets its own subcomponent built from
 * CrearAnuncianteFragmentModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindCrearAnuncianteFragment.CrearAnuncianteFragmentSubcomponent.class
)
public abstract class HomeModule_BindCrearAnuncianteFragment {
  /**
   * The module is never instantiated and only declares bindings.
   */
  private HomeModule_BindCrearAnuncianteFragment() {}

  /**
   * The subcomponent's Factory becomes the map value, so injecting the fragment looks up its exact
   * class and builds a new subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(CrearAnuncianteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrearAnuncianteFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope makes the module's scoped bindings one instance per subcomponent, which means
   * one per injected fragment.
   */
  @Subcomponent(modules = CrearAnuncianteFragmentModule.class)
  @FragmentScope
  public interface CrearAnuncianteFragmentSubcomponent
      extends AndroidInjector<CrearAnuncianteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrearAnuncianteFragment> {}
  }
}
