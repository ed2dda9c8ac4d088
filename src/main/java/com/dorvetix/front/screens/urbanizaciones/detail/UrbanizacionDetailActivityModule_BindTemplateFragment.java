/*
 * Registers UrbanizacionDetailFragment in Dagger's Android injector map, with the fragment class
 * as key and a fragment-scoped subcomponent factory as value. When a fragment of that class asks
 * for injection, the dispatching injector finds this entry and uses the factory to build a
 * subcomponent that has UrbanizacionDetailFragmentModule's bindings.
 */
package com.dorvetix.front.screens.urbanizaciones.detail;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UrbanizacionDetailActivityModule_BindTemplateFragment.UrbanizacionDetailFragmentSubcomponent.class
)
public abstract class UrbanizacionDetailActivityModule_BindTemplateFragment {
  private UrbanizacionDetailActivityModule_BindTemplateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UrbanizacionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UrbanizacionDetailFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injected fragment, so FragmentScope objects are shared
   * only within one fragment's graph.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      UrbanizacionDetailFragmentModule.class
    }
  )
  public interface UrbanizacionDetailFragmentSubcomponent extends AndroidInjector<UrbanizacionDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrbanizacionDetailFragment> {
    }
  }
}
