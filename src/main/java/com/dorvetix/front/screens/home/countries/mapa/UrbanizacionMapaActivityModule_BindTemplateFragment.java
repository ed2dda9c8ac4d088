/*
 * Sets up how the map fragment receives its dependencies. The module declares a fragment-scoped
 * subcomponent whose modules come from UrbanizacionMapaFragmentModule. It then binds that
 * subcomponent's factory into a map keyed by the fragment class.
 */
package com.dorvetix.front.screens.home.countries.mapa;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to supply the dependencies for {@link UrbanizacionMapaFragment}
 */
@Module(subcomponents = {
    UrbanizacionMapaActivityModule_BindTemplateFragment.UrbanizacionMapaFragmentSubcomponent.class,
})
public abstract class UrbanizacionMapaActivityModule_BindTemplateFragment {
  // The private constructor prevents instances, so only the abstract binding declaration is used.
  private UrbanizacionMapaActivityModule_BindTemplateFragment() {
  }

  // The ClassKey entry lets lookup by UrbanizacionMapaFragment.class find this factory. The
  // wildcard return type lets factories for different classes share one map.
  @Binds
  @IntoMap
  @ClassKey(UrbanizacionMapaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UrbanizacionMapaFragmentSubcomponent.Factory builder);


  // FragmentScope bindings inside this subcomponent are shared within one subcomponent instance,
  // meaning one injected fragment.
  @FragmentScope
  @Subcomponent(modules = UrbanizacionMapaFragmentModule.class)
  public interface UrbanizacionMapaFragmentSubcomponent extends
      AndroidInjector<UrbanizacionMapaFragment> {
    /**
     * The empty factory inherits its creation method from AndroidInjector.Factory, typed to the
     * map fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<UrbanizacionMapaFragment> {

    }
  }
}
