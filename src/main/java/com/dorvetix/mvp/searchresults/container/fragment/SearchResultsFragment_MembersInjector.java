/*
 * Fills the injectable fields of a SearchResultsFragment from three providers. injectMembers first
 * passes the Android injector to the DaggerFragment injector and then the activity-result listener
 * to the BaseViewFragment injector. It sets the fragment's own presenter last, so the fields of
 * the superclasses are in place before the presenter is.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  /**
   * Every injectMembers call asks each provider for a value, so whether fragments share an
   * instance depends on the provider, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsContract.Presenter> presenterProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static equivalent of the constructor that caches nothing, so each call returns a new
   * injector around the same providers.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider) {
    return new SearchResultsFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the presenter alone can be set, without the two superclass injections; it
   * assigns the field directly and does no null check.
   */
  public static void injectPresenter(
      SearchResultsFragment instance, SearchResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
