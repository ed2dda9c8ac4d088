/*
 * Adds a subcomponent factory for DatosDeContactoFragment to the class-keyed injector map, so
 * dispatching injection can find it when that fragment asks to be injected. The subcomponent is
 * fragment-scoped and installs DatosDeContactoFragmentModule.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DatosDeContactoActivityModule_BindDatosDeContactoFragment.DatosDeContactoFragmentSubcomponent.class)
public abstract class DatosDeContactoActivityModule_BindDatosDeContactoFragment {
  /**
   * Only the module's abstract binding declarations are used, so instances are never created.
   */
  private DatosDeContactoActivityModule_BindDatosDeContactoFragment() {}

  /**
   * The map key is the fragment class, and the value is the subcomponent factory exposed as a
   * generic AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DatosDeContactoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatosDeContactoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = DatosDeContactoFragmentModule.class)
  public interface DatosDeContactoFragmentSubcomponent extends AndroidInjector<DatosDeContactoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatosDeContactoFragment> {}
  }
}
