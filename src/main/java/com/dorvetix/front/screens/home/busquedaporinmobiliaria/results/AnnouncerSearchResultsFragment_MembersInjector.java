/*
 * Fills the injectable fields of AnnouncerSearchResultsFragment, which carries two presenters: one
 * typed by SearchResultsContract and one by AnnouncerSearchResultsContract. injectMembers takes a
 * value from each of four providers and passes it to the matching helper, ancestors first. The
 * order is the Android injector, the activity result listener, the search results presenter, and
 * finally this fragment's own presenter.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncerSearchResultsFragment_MembersInjector implements MembersInjector<AnnouncerSearchResultsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * There are two distinct presenter providers. This one feeds the SearchResultsFragment helper,
   * and the next one feeds the field assigned in injectPresenter below. Their types differ, so
   * swapping them fails to compile.
   */
  private final Provider<SearchResultsContract.Presenter> presenterProvider;

  private final Provider<AnnouncerSearchResultsContract.Presenter> announcerSearchResultsPresenterProvider;

  public AnnouncerSearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider,
      Provider<AnnouncerSearchResultsContract.Presenter> announcerSearchResultsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.announcerSearchResultsPresenterProvider = announcerSearchResultsPresenterProvider;
  }

  public static MembersInjector<AnnouncerSearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider,
      Provider<AnnouncerSearchResultsContract.Presenter> announcerSearchResultsPresenterProvider) {
    return new AnnouncerSearchResultsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, announcerSearchResultsPresenterProvider);
  }

  @Override
  public void injectMembers(AnnouncerSearchResultsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment's own presenter is set last, after every inherited member, so the fragment
    // already holds its injector, listener and search results presenter when this assignment runs.
    injectPresenter(instance, announcerSearchResultsPresenterProvider.get());
  }

  public static void injectPresenter(AnnouncerSearchResultsFragment instance,
      AnnouncerSearchResultsContract.Presenter presenter) {
    // The field written here accepts an AnnouncerSearchResultsContract.Presenter and is assigned
    // directly, so it must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
