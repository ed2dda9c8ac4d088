/*
 * Registers a factory keyed by DatosUsuarioContainerFragment in the component's map of fragment
 * injectors. Each injection of that fragment gets its own new subcomponent. That subcomponent
 * combines DatosUsuarioContainerModule with the parent component's bindings.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdatos.container.DatosUsuarioContainerFragment;
import com.dorvetix.front.screens.home.misdatos.container.DatosUsuarioContainerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindDatosUsuarioContainerFragment (HomeModule is Kotlin,
 * which the Java processor does not read): DatosUsuarioContainerFragment gets its own subcomponent built from
 * DatosUsuarioContainerModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindDatosUsuarioContainerFragment.DatosUsuarioContainerFragmentSubcomponent.class
)
public abstract class HomeModule_BindDatosUsuarioContainerFragment {
  /**
   * The class is never instantiated; its abstract binding is only read by Dagger.
   */
  private HomeModule_BindDatosUsuarioContainerFragment() {}

  /**
   * The parameter's implementation is the factory Dagger writes for the subcomponent listed in the
   * module annotation, and here it is exposed under the wildcard factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(DatosUsuarioContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatosUsuarioContainerFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped objects to this subcomponent, so two fragments on screen hold
   * separate copies.
   */
  @Subcomponent(modules = DatosUsuarioContainerModule.class)
  @FragmentScope
  public interface DatosUsuarioContainerFragmentSubcomponent
      extends AndroidInjector<DatosUsuarioContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatosUsuarioContainerFragment> {}
  }
}
