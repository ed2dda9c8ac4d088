/*
 * Registers the injector factory for SearchResultsFragment in the class-keyed injector map. This
 * map lets a fragment of that class obtain its subcomponent at runtime.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultsActivityModule_BindCreditosFragment.SearchResultsFragmentSubcomponent.class)
public abstract class SearchResultsActivityModule_BindCreditosFragment {
  /**
   * Private constructor so the module is never instantiated; it only carries binding declarations.
   */
  private SearchResultsActivityModule_BindCreditosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs SearchResultsFragmentModule under fragment scope, and its Factory
   * interface is the one bound into the map above.
   */
  @Subcomponent(modules = SearchResultsFragmentModule.class)
  @FragmentScope
  public interface SearchResultsFragmentSubcomponent extends AndroidInjector<SearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsFragment> {}
  }
}
