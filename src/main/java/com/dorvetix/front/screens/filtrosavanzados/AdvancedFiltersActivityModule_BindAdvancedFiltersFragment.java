/*
 * Adds an injector factory for AdvancedFiltersFragment to the class-keyed map that dagger.android
 * looks in. That factory builds a fragment-scoped subcomponent from AdvancedFiltersFragmentModule.
 */
package com.dorvetix.front.screens.filtrosavanzados;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AdvancedFiltersActivityModule_BindAdvancedFiltersFragment.AdvancedFiltersFragmentSubcomponent.class)
public abstract class AdvancedFiltersActivityModule_BindAdvancedFiltersFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * anywhere else.
   */
  private AdvancedFiltersActivityModule_BindAdvancedFiltersFragment() {}

  /**
   * The map key is the fragment class. When an AdvancedFiltersFragment asks to be injected, the
   * dispatcher uses this Factory to create a fresh subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(AdvancedFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdvancedFiltersFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AdvancedFiltersFragmentModule.class)
  @FragmentScope
  public interface AdvancedFiltersFragmentSubcomponent
      extends AndroidInjector<AdvancedFiltersFragment> {
    /**
     * The factory receives the fragment instance, so the fragment can be bound inside its own
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvancedFiltersFragment> {}
  }
}
