/*
 * Builds AnnouncerSearchResultsNavigator instances for the dependency graph from a view fragment
 * provider and a parent navigator provider.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerSearchResultsNavigator_Factory implements Factory<AnnouncerSearchResultsNavigator> {
  /**
   * Under the fragment module this supplies the announcer fragment itself, bound as
   * SearchResultsViewFragment.
   */
  private final Provider<SearchResultsViewFragment> baseViewFragmentProvider;

  /**
   * Resolved from the activity graph, where the activity navigator is bound as the parent
   * navigator.
   */
  private final Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider;

  public AnnouncerSearchResultsNavigator_Factory(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public AnnouncerSearchResultsNavigator get() {
    // Both providers are read on every call, and each call constructs a new navigator.
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static AnnouncerSearchResultsNavigator_Factory create(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    return new AnnouncerSearchResultsNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, bypassing the providers.
   */
  public static AnnouncerSearchResultsNavigator newInstance(
      SearchResultsViewFragment baseViewFragment,
      SearchResultsContract.ParentNavigator parentNavigator) {
    return new AnnouncerSearchResultsNavigator(baseViewFragment, parentNavigator);
  }
}
