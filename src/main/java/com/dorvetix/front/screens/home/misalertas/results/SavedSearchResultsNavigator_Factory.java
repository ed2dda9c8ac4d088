/*
 * Builds SavedSearchResultsNavigator objects for the injection graph from two inputs, the
 * search-results view fragment and a parent navigator. get resolves both providers at call time
 * and hands them to newInstance, which just calls the navigator's constructor; create only wraps
 * the providers.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchResultsNavigator_Factory implements Factory<SavedSearchResultsNavigator> {
  private final Provider<SearchResultsViewFragment> baseViewFragmentProvider;

  private final Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider;

  public SavedSearchResultsNavigator_Factory(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  /**
   * Providers are read on every call, so without a scoped binding each get yields a new navigator
   * around whatever fragment and parent navigator the providers return at that moment.
   */
  @Override
  public SavedSearchResultsNavigator get() {
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static SavedSearchResultsNavigator_Factory create(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    return new SavedSearchResultsNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  public static SavedSearchResultsNavigator newInstance(SearchResultsViewFragment baseViewFragment,
      SearchResultsContract.ParentNavigator parentNavigator) {
    return new SavedSearchResultsNavigator(baseViewFragment, parentNavigator);
  }
}
