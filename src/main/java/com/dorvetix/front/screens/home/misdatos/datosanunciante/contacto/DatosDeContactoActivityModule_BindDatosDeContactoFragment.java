/*
 * Registers DatosDeContactoFragment with dagger.android. A fragment-scoped subcomponent built from
 * DatosDeContactoFragmentModule injects the fragment. Its factory is put into the multibound map
 * keyed by the fragment class, where a dispatching injector can find it.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DatosDeContactoActivityModule_BindDatosDeContactoFragment.DatosDeContactoFragmentSubcomponent.class)
public abstract class DatosDeContactoActivityModule_BindDatosDeContactoFragment {
  private DatosDeContactoActivityModule_BindDatosDeContactoFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, or the dispatching lookup will
   * not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DatosDeContactoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatosDeContactoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      DatosDeContactoFragmentModule.class
  })
  public interface DatosDeContactoFragmentSubcomponent extends AndroidInjector<DatosDeContactoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatosDeContactoFragment> {}
  }
}
