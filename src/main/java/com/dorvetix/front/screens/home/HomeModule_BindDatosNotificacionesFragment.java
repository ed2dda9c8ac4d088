/*
 * Adds a DatosNotificacionesFragment entry to the component's map of fragment injector factories.
 * When such a fragment is injected, the entry's factory builds a fresh subcomponent for that one
 * instance. The subcomponent takes its bindings from DatosNotificacionesModule plus whatever its
 * parent component already provides.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdatos.notificaciones.DatosNotificacionesFragment;
import com.dorvetix.front.screens.home.misdatos.notificaciones.DatosNotificacionesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindDatosNotificacionesFragment (HomeModule is Kotlin,
 * which the Java processor does not read): DatosNotificacionesFragment gets its own subcomponent built from
 * DatosNotificacionesModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindDatosNotificacionesFragment.DatosNotificacionesFragmentSubcomponent.class
)
public abstract class HomeModule_BindDatosNotificacionesFragment {
  /**
   * Only abstract bindings live here, so nothing ever needs an instance of this class.
   */
  private HomeModule_BindDatosNotificacionesFragment() {}

  /**
   * The map key is the fragment's exact runtime class. A second binding with the same key in one
   * component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DatosNotificacionesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatosNotificacionesFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope in the module live as long as one subcomponent, which means
   * once per injected fragment.
   */
  @Subcomponent(modules = DatosNotificacionesModule.class)
  @FragmentScope
  public interface DatosNotificacionesFragmentSubcomponent
      extends AndroidInjector<DatosNotificacionesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatosNotificacionesFragment> {}
  }
}
