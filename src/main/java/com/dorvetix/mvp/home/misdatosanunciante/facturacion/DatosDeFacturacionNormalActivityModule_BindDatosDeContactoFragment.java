/*
 * Declares a fragment-scoped subcomponent for DatosDeFacturacionNormalFragment and registers its
 * factory in a multibound map keyed by the fragment's class. AndroidInjector looks up that map
 * entry to create the subcomponent and inject a fragment instance with the bindings from
 * DatosDeFacturacionNormalFragmentModule. The private constructor stops the module from being
 * instantiated.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = DatosDeFacturacionNormalActivityModule_BindDatosDeContactoFragment.DatosDeFacturacionNormalFragmentSubcomponent.class)
public abstract class DatosDeFacturacionNormalActivityModule_BindDatosDeContactoFragment {
  private DatosDeFacturacionNormalActivityModule_BindDatosDeContactoFragment() {}

  /**
   * Puts the subcomponent's factory into the injector-factory map under
   * DatosDeFacturacionNormalFragment.class, so injecting that fragment goes through this
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DatosDeFacturacionNormalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatosDeFacturacionNormalFragmentSubcomponent.Factory builder);

  /**
   * Shares FragmentScope with the bindings in DatosDeFacturacionNormalFragmentModule, so each
   * injected fragment gets one instance of each scoped binding.
   */
  @FragmentScope
  @Subcomponent(modules = DatosDeFacturacionNormalFragmentModule.class)
  public interface DatosDeFacturacionNormalFragmentSubcomponent extends AndroidInjector<DatosDeFacturacionNormalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatosDeFacturacionNormalFragment> {}
  }
}
