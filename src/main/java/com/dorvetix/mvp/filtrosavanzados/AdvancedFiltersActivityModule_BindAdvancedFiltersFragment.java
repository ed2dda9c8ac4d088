/*
 * Registers a Dagger subcomponent that injects AdvancedFiltersFragment. Its factory is bound into
 * a map keyed by the fragment class, so dagger.android's dispatching injector can find it and
 * build a fragment-scoped graph from AdvancedFiltersFragmentModule.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AdvancedFiltersActivityModule_BindAdvancedFiltersFragment.AdvancedFiltersFragmentSubcomponent.class)
public abstract class AdvancedFiltersActivityModule_BindAdvancedFiltersFragment {
  /**
   * The module holds only abstract bindings, so no instance of it is ever needed.
   */
  private AdvancedFiltersActivityModule_BindAdvancedFiltersFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdvancedFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdvancedFiltersFragmentSubcomponent.Factory builder);

  /**
   * The scope ties each binding marked FragmentScope to one fragment's graph.
   */
  @Subcomponent(modules = AdvancedFiltersFragmentModule.class)
  @FragmentScope
  public interface AdvancedFiltersFragmentSubcomponent extends AndroidInjector<AdvancedFiltersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvancedFiltersFragment> {}
  }
}
