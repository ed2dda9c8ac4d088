/*
 * Builds SearchResultsNavigator instances from a provider for the fragment view and a provider for
 * the parent navigator. get() takes a fresh value from each provider and passes both to
 * newInstance, which calls the navigator's constructor. Nothing is cached, so each get() returns a
 * new navigator.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsNavigator_Factory implements Factory<SearchResultsNavigator> {
  private final Provider<SearchResultsViewFragment> baseViewFragmentProvider;

  private final Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider;

  public SearchResultsNavigator_Factory(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public SearchResultsNavigator get() {
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static SearchResultsNavigator_Factory create(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    return new SearchResultsNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the view and the parent
   * navigator instead of providers.
   */
  public static SearchResultsNavigator newInstance(
      SearchResultsViewFragment baseViewFragment,
      SearchResultsContract.ParentNavigator parentNavigator) {
    return new SearchResultsNavigator(baseViewFragment, parentNavigator);
  }
}
