/*
 * Fills a SavedSearchResultsFragment's injected fields from the top of its class chain down: the
 * Android injector, the activity-result listener, the search-results presenter held by
 * SearchResultsFragment, and last the fragment's own presenter. Each provider is asked once per
 * injection. Scoping in the bound module decides whether the two presenter fields share one
 * object.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SavedSearchResultsFragment_MembersInjector implements MembersInjector<SavedSearchResultsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsContract.Presenter> searchResultsPresenterProvider;

  private final Provider<SavedSearchResultsContract.Presenter> presenterProvider;

  public SavedSearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> searchResultsPresenterProvider,
      Provider<SavedSearchResultsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.searchResultsPresenterProvider = searchResultsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Providers are stored, not invoked, so nothing is built until injectMembers runs.
   */
  public static MembersInjector<SavedSearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> searchResultsPresenterProvider,
      Provider<SavedSearchResultsContract.Presenter> presenterProvider) {
    return new SavedSearchResultsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, searchResultsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SavedSearchResultsFragment instance) {
    // Providers are resolved in sequence, so if one throws, the fields after it are left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // Both presenter providers resolve through the fragment-scoped bindings to one
    // SavedSearchResultsPresenter, so this line and the next assign the same object to two fields.
    SearchResultsFragment_MembersInjector.injectPresenter(instance, searchResultsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which needs this class to sit in the
   * fragment's package.
   */
  public static void injectPresenter(SavedSearchResultsFragment instance,
      SavedSearchResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
