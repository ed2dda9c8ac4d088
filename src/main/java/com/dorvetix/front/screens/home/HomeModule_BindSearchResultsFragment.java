/*
 * Binds the search results fragment's injector factory into the class-keyed multibound map and
 * declares its subcomponent, whose graph comes from SearchResultsFragmentModule.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.class
)
public abstract class HomeModule_BindSearchResultsFragment {
  private HomeModule_BindSearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultsFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope live as long as one subcomponent, and a new subcomponent is
   * created for each fragment instance injected, so such objects are shared within one fragment
   * but not between two.
   */
  @Subcomponent(modules = SearchResultsFragmentModule.class)
  @FragmentScope
  public interface SearchResultsFragmentSubcomponent
      extends AndroidInjector<SearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsFragment> {}
  }
}
