/*
 * Fills the injected fields of SRNormalCardsFragment from four providers, one per field across the
 * fragment's class hierarchy. injectMembers assigns them in a fixed order: first the Android
 * injector, then the activity result listener, then the base tab presenter, and last the concrete
 * presenter that getPresenter returns. Each provider is asked once per injectMembers call. The
 * scoping of the bindings decides whether the two presenter fields receive one instance.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so values are resolved only when injectMembers runs.
 */
public final class SRNormalCardsFragment_MembersInjector implements MembersInjector<SRNormalCardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsBaseTabContract.Presenter> presenterProvider;

  private final Provider<SRNormalCardsContract.Presenter> concretePresenterProvider;

  public SRNormalCardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRNormalCardsContract.Presenter> concretePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.concretePresenterProvider = concretePresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<SRNormalCardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRNormalCardsContract.Presenter> concretePresenterProvider) {
    return new SRNormalCardsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, concretePresenterProvider);
  }

  @Override
  public void injectMembers(SRNormalCardsFragment instance) {
    // Superclass fields are written first through their own injectors, each writing one field,
    // before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsBaseTabFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConcretePresenter(instance, concretePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so concretePresenter must stay visible within the fragment's
   * package.
   */
  public static void injectConcretePresenter(SRNormalCardsFragment instance,
      SRNormalCardsContract.Presenter concretePresenter) {
    instance.concretePresenter = concretePresenter;
  }
}
