/*
 * Supplies FilterSuggestionsPresenter objects built from four providers: the contract's View and
 * Navigator, a SearchAvisoRepository, and SharedPreferences. The constructor and create only store
 * the providers. Nothing is resolved until get() runs, and get() then passes each result straight
 * to the presenter constructor through newInstance.
 */
package com.dorvetix.front.screens.filtersuggestions;

import android.content.SharedPreferences;

import com.dorvetix.core.repository.SearchAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSuggestionsPresenter_Factory implements Factory<FilterSuggestionsPresenter> {
  private final Provider<FilterSuggestionsContract.View> viewProvider;

  private final Provider<FilterSuggestionsContract.Navigator> navigatorProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FilterSuggestionsPresenter_Factory(Provider<FilterSuggestionsContract.View> viewProvider,
      Provider<FilterSuggestionsContract.Navigator> navigatorProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each provider is resolved once per call, in this order: view, navigator, repository,
   * preferences. If one of them throws, the later ones are never called and no presenter is built.
   */
  @Override
  public FilterSuggestionsPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchAvisoRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static FilterSuggestionsPresenter_Factory create(
      Provider<FilterSuggestionsContract.View> viewProvider,
      Provider<FilterSuggestionsContract.Navigator> navigatorProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FilterSuggestionsPresenter_Factory(viewProvider, navigatorProvider, searchAvisoRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the presenter without any providers. The values are passed through unchanged, including
   * null.
   */
  public static FilterSuggestionsPresenter newInstance(FilterSuggestionsContract.View view,
      FilterSuggestionsContract.Navigator navigator, SearchAvisoRepository searchAvisoRepository,
      SharedPreferences sharedPreferences) {
    return new FilterSuggestionsPresenter(view, navigator, searchAvisoRepository, sharedPreferences);
  }
}
