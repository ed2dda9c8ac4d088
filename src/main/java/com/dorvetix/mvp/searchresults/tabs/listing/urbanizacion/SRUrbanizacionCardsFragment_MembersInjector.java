/*
 * Fills the injectable fields of an already created SRUrbanizacionCardsFragment from four
 * providers, covering fields declared on the fragment and on its supertypes. injectMembers hands
 * the three inherited fields to the supertypes' own static inject methods and sets
 * concretePresenter itself, so each value is fetched from its provider at injection time, once per
 * call.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SRUrbanizacionCardsFragment_MembersInjector implements MembersInjector<SRUrbanizacionCardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsBaseTabContract.Presenter> presenterProvider;

  private final Provider<SRUrbanizacionCardContract.Presenter> concretePresenterProvider;

  public SRUrbanizacionCardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRUrbanizacionCardContract.Presenter> concretePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.concretePresenterProvider = concretePresenterProvider;
  }

  public static MembersInjector<SRUrbanizacionCardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRUrbanizacionCardContract.Presenter> concretePresenterProvider) {
    return new SRUrbanizacionCardsFragment_MembersInjector(
        androidInjectorProvider,
        activityResultListenerProvider,
        presenterProvider,
        concretePresenterProvider);
  }

  /**
   * Runs in a fixed order: android injector, then the activity result listener, then the base tab
   * presenter, then the concrete presenter. Under the bindings in SRUrbanizacionCardsModule, the
   * base presenter and the concrete presenter both resolve to the same fragment-scoped
   * SRUrbanizacionCardsPresenter, reached through two interfaces.
   */
  @Override
  public void injectMembers(SRUrbanizacionCardsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsBaseTabFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConcretePresenter(instance, concretePresenterProvider.get());
  }

  /**
   * Writes the field directly, so concretePresenter must stay reachable from this package; being
   * static, it can be called without an injector instance.
   */
  public static void injectConcretePresenter(SRUrbanizacionCardsFragment instance,
      SRUrbanizacionCardContract.Presenter concretePresenter) {
    instance.concretePresenter = concretePresenter;
  }
}
