/*
 * Adds UrbanizacionFiltrosFragment to Dagger's Android injector map, keyed by the fragment class,
 * with a fragment-scoped subcomponent factory as value. Injecting such a fragment makes the
 * dispatching injector look up this key and create a subcomponent whose bindings come from
 * UrbanizacionFiltrosFragmentModule.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UrbanizacionFiltrosActivityModule_BindUrbanizacionFiltrosFragment.UrbanizacionFiltrosFragmentSubcomponent.class
)
public abstract class UrbanizacionFiltrosActivityModule_BindUrbanizacionFiltrosFragment {
  private UrbanizacionFiltrosActivityModule_BindUrbanizacionFiltrosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UrbanizacionFiltrosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UrbanizacionFiltrosFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds its own subcomponent, so a FragmentScope binding is shared within one
   * fragment's graph and not between fragments.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      UrbanizacionFiltrosFragmentModule.class
    }
  )
  public interface UrbanizacionFiltrosFragmentSubcomponent extends AndroidInjector<UrbanizacionFiltrosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrbanizacionFiltrosFragment> {
    }
  }
}
