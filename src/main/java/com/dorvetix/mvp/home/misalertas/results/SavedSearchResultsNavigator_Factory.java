/*
 * Builds SavedSearchResultsNavigator objects from two providers, the search-results fragment view
 * and the parent navigator. get resolves both providers on every call and constructs a new
 * navigator, so the factory itself caches nothing.
 */
package com.dorvetix.mvp.home.misalertas.results;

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

  @Override
  public SavedSearchResultsNavigator get() {
    // Providers are resolved in constructor order, view first and parent navigator second.
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static SavedSearchResultsNavigator_Factory create(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    return new SavedSearchResultsNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies, skipping the providers.
   */
  public static SavedSearchResultsNavigator newInstance(SearchResultsViewFragment baseViewFragment,
      SearchResultsContract.ParentNavigator parentNavigator) {
    return new SavedSearchResultsNavigator(baseViewFragment, parentNavigator);
  }
}
