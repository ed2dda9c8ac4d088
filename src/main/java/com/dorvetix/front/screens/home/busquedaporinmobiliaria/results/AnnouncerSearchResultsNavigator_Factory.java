/*
 * Builds AnnouncerSearchResultsNavigator objects for dependency injection from two providers: the
 * results fragment and the parent navigator. The providers are captured once, through create or
 * the constructor, and each get call resolves both and passes the values through newInstance to
 * the navigator constructor.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerSearchResultsNavigator_Factory implements Factory<AnnouncerSearchResultsNavigator> {
  /**
   * Supplies the navigator's first constructor argument and is resolved anew on every get call.
   */
  private final Provider<SearchResultsViewFragment> baseViewFragmentProvider;

  private final Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider;

  public AnnouncerSearchResultsNavigator_Factory(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public AnnouncerSearchResultsNavigator get() {
    // Argument order must match the constructor: fragment first, parent navigator second.
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static AnnouncerSearchResultsNavigator_Factory create(
      Provider<SearchResultsViewFragment> baseViewFragmentProvider,
      Provider<SearchResultsContract.ParentNavigator> parentNavigatorProvider) {
    return new AnnouncerSearchResultsNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  public static AnnouncerSearchResultsNavigator newInstance(
      SearchResultsViewFragment baseViewFragment, SearchResultsContract.ParentNavigator parentNavigator) {
    return new AnnouncerSearchResultsNavigator(baseViewFragment, parentNavigator);
  }
}
