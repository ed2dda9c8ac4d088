/*
 * Fills the fragment's injectable fields from four providers. The three inherited fields are set
 * first through the parent classes' injectors, from the Android base fragment down through
 * BaseViewFragmentImpl and SearchResultsFragment, and then the announcer presenter field declared
 * on this fragment is set. Under AnnouncerSearchResultsFragmentModule both presenter providers
 * resolve to the same scoped AnnouncerSearchResultsPresenter, so the base and announcer presenter
 * fields hold one object.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncerSearchResultsFragment_MembersInjector implements MembersInjector<AnnouncerSearchResultsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Under the fragment module this resolves to the announcer navigator.
   */
  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsContract.Presenter> presenterProvider;

  private final Provider<AnnouncerSearchResultsContract.Presenter> announcerPresenterProvider;

  public AnnouncerSearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider,
      Provider<AnnouncerSearchResultsContract.Presenter> announcerPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.announcerPresenterProvider = announcerPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the provider order must match the
   * constructor's parameters.
   */
  public static MembersInjector<AnnouncerSearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsContract.Presenter> presenterProvider,
      Provider<AnnouncerSearchResultsContract.Presenter> announcerPresenterProvider) {
    return new AnnouncerSearchResultsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, announcerPresenterProvider);
  }

  @Override
  public void injectMembers(AnnouncerSearchResultsFragment instance) {
    // Each provider is read once per call, and the order runs from the topmost superclass field
    // down to this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, announcerPresenterProvider.get());
  }

  /**
   * Field injection is not supported on private fields. AnnouncerSearchResultsFragment.presenter
   * cannot be private.
   */
  public static void injectPresenter(AnnouncerSearchResultsFragment instance,
      AnnouncerSearchResultsContract.Presenter presenter) {
    // Written directly with no null check, so a null presenter from the provider would be stored
    // as is.
    instance.presenter = presenter;
  }
}
