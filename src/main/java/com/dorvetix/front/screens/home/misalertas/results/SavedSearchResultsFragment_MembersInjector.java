/*
 * Fills the injectable fields of a SavedSearchResultsFragment, walking up its class hierarchy:
 * injectMembers pulls one value from each of four providers and assigns them through the static
 * inject methods of DaggerFragment, BaseViewFragment and SearchResultsFragment before setting the
 * saved-search presenter on this fragment. create and the constructor only store providers;
 * nothing is resolved until injectMembers runs.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SavedSearchResultsFragment_MembersInjector implements MembersInjector<SavedSearchResultsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Supplies the generic search-results presenter, which goes to the field set through
   * SearchResultsFragment_MembersInjector, not to the one this class assigns.
   */
  private final Provider<SearchResultsContract.Presenter> presenterProvider;

  private final Provider<SavedSearchResultsContract.Presenter> savedSearchResultsPresenterProvider;

  public SavedSearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider,
      Provider<SavedSearchResultsContract.Presenter> savedSearchResultsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.savedSearchResultsPresenterProvider = savedSearchResultsPresenterProvider;
  }

  public static MembersInjector<SavedSearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider,
      Provider<SavedSearchResultsContract.Presenter> savedSearchResultsPresenterProvider) {
    return new SavedSearchResultsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, savedSearchResultsPresenterProvider);
  }

  @Override
  public void injectMembers(SavedSearchResultsFragment instance) {
    // Superclass fields are set before subclass fields, so the parent's dependencies are in place
    // by the time the saved-search presenter is assigned; each get() call may return a new
    // instance unless the binding is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, savedSearchResultsPresenterProvider.get());
  }

  /**
   * Assigns instance.presenter directly, so that field has to stay non-private and visible within
   * this package.
   */
  public static void injectPresenter(SavedSearchResultsFragment instance,
      SavedSearchResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
