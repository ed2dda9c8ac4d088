/*
 * Registers a FragmentScope subcomponent that injects CountriesAutocompleteSearchFragment using
 * CountriesAutocompleteSearchFragmentModule. Its factory is added to the injector map under the
 * fragment's class key. Dagger-Android looks up that entry by the fragment's class to create the
 * subcomponent and inject the fragment.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CountriesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment.CountriesAutocompleteSearchFragmentSubcomponent.class)
public abstract class CountriesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment {
  /**
   * The private constructor keeps this class a holder for module declarations only.
   */
  private CountriesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment() {}

  @Binds
  @ClassKey(CountriesAutocompleteSearchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountriesAutocompleteSearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CountriesAutocompleteSearchFragmentModule.class)
  @FragmentScope
  public interface CountriesAutocompleteSearchFragmentSubcomponent extends AndroidInjector<CountriesAutocompleteSearchFragment> {
    /**
     * The factory receives the fragment instance, which then becomes a binding available inside
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountriesAutocompleteSearchFragment> {}
  }
}
