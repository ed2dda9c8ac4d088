/*
 * Puts a factory for EditarAnuncianteFragment into the component's map of fragment injector
 * factories. On injection, the factory's subcomponent is created for that fragment instance,
 * filling its members from EditarAnuncianteFragmentModule and inherited parent bindings.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteFragment;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindEditarAnuncianteFragment (HomeModule is Kotlin,
 * which the Java processor does not read): EditarAnuncianteFragment gets its own subcomponent built from
 * EditarAnuncianteFragmentModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindEditarAnuncianteFragment.EditarAnuncianteFragmentSubcomponent.class
)
public abstract class HomeModule_BindEditarAnuncianteFragment {
  /**
   * The private constructor blocks instantiation; Dagger needs only the abstract method.
   */
  private HomeModule_BindEditarAnuncianteFragment() {}

  /**
   * Injection is looked up by the fragment's exact class. A subclass has no entry of its own, so
   * injecting it finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EditarAnuncianteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditarAnuncianteFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment, so FragmentScope objects are not shared between
   * fragments.
   */
  @Subcomponent(modules = EditarAnuncianteFragmentModule.class)
  @FragmentScope
  public interface EditarAnuncianteFragmentSubcomponent
      extends AndroidInjector<EditarAnuncianteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditarAnuncianteFragment> {}
  }
}
