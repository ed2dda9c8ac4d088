/*
 * Fills the injected fields of a SearchResultsBaseTabFragment for Dagger from three providers: the
 * Android injector, the activity-result listener and the tab presenter. injectMembers first lets
 * the superclass injectors set their fields and then assigns the presenter, calling get() on each
 * provider once per injection.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultsBaseTabFragment_MembersInjector implements
        MembersInjector<SearchResultsBaseTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsBaseTabContract.Presenter> presenterProvider;

  public SearchResultsBaseTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultsBaseTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider) {
    return new SearchResultsBaseTabFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * The superclass fields are set before the presenter, the same order in which the classes are
   * nested, from DaggerFragment through BaseViewFragment.
   */
  @Override
  public void injectMembers(SearchResultsBaseTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the protected presenter field, which is reachable because this class sits
   * in the same package as the fragment.
   */
  public static void injectPresenter(
      SearchResultsBaseTabFragment instance, SearchResultsBaseTabContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
