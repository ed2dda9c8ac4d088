/*
 * Fills the fragment's injected fields from three providers: the Android injector used by the
 * Dagger fragment base, the activity result listener kept by the base fragment, and this screen's
 * presenter. injectMembers sets the base-class fields first and the fragment's own field last.
 * Each call pulls a value from every provider at that moment.
 */
package com.dorvetix.mvp.home.inicio;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchElectionFragment_MembersInjector implements MembersInjector<SearchElectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchElectionContract.Presenter> presenterProvider;

  public SearchElectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchElectionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchElectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchElectionContract.Presenter> presenterProvider) {
    return new SearchElectionFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchElectionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // Calls get() on the presenter provider, so how many presenters exist depends on how that
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchElectionFragment instance,
      SearchElectionContract.Presenter presenter) {
    // This direct field write works only because this class shares the fragment's package and the
    // field is not private; making presenter private would break it.
    instance.presenter = presenter;
  }
}
