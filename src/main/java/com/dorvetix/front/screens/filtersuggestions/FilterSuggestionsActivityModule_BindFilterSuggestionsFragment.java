/*
 * Adds an injector factory for FilterSuggestionsFragment to the class-keyed map that
 * dagger.android looks in. That factory builds a fragment-scoped subcomponent from
 * FilterSuggestionsFragmentModule.
 */
package com.dorvetix.front.screens.filtersuggestions;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FilterSuggestionsActivityModule_BindFilterSuggestionsFragment.FilterSuggestionsFragmentSubcomponent.class)
public abstract class FilterSuggestionsActivityModule_BindFilterSuggestionsFragment {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated
   * anywhere else.
   */
  private FilterSuggestionsActivityModule_BindFilterSuggestionsFragment() {}

  /**
   * The map key is the fragment class. When a FilterSuggestionsFragment asks to be injected, the
   * dispatcher finds this Factory and creates a new subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterSuggestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterSuggestionsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FilterSuggestionsFragmentModule.class)
  @FragmentScope
  public interface FilterSuggestionsFragmentSubcomponent
      extends AndroidInjector<FilterSuggestionsFragment> {
    /**
     * The factory takes the fragment instance as its seed, so the fragment itself can be bound
     * inside its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterSuggestionsFragment> {}
  }
}
