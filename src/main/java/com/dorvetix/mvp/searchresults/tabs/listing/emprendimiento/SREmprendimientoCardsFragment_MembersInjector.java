/*
 * Fills a cards fragment's injected fields along its class chain, from the Android injector at the
 * top down to the fragment's own presenter field. Each layer's field is set through that layer's
 * static setter, and this class adds one for the fragment's own presenter. Two presenter providers
 * are held because the normal-cards layer and this fragment each keep a field of their own
 * contract type.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsContract;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SREmprendimientoCardsFragment_MembersInjector implements MembersInjector<SREmprendimientoCardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsBaseTabContract.Presenter> presenterProvider;

  private final Provider<SRNormalCardsContract.Presenter> concretePresenterProvider;

  /**
   * Feeds the field declared on the fragment itself; concretePresenterProvider feeds the
   * same-named field of the normal-cards fragment.
   */
  private final Provider<SREmprendimientoCardsContract.Presenter> concretePresenterProvider2;

  public SREmprendimientoCardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRNormalCardsContract.Presenter> concretePresenterProvider,
      Provider<SREmprendimientoCardsContract.Presenter> concretePresenterProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.concretePresenterProvider = concretePresenterProvider;
    this.concretePresenterProvider2 = concretePresenterProvider2;
  }

  public static MembersInjector<SREmprendimientoCardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRNormalCardsContract.Presenter> concretePresenterProvider,
      Provider<SREmprendimientoCardsContract.Presenter> concretePresenterProvider2) {
    return new SREmprendimientoCardsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, concretePresenterProvider, concretePresenterProvider2);
  }

  /**
   * Goes from the topmost class down, so every ancestor field is set before the subclass's own.
   */
  @Override
  public void injectMembers(SREmprendimientoCardsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsBaseTabFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Under the module that binds the normal-cards presenter to the emprendimiento presenter, this
    // and the next line receive the same presenter through that binding.
    SRNormalCardsFragment_MembersInjector.injectConcretePresenter(instance, concretePresenterProvider.get());
    injectConcretePresenter(instance, concretePresenterProvider2.get());
  }

  /**
   * Static so this assignment can be reused without creating an injector; the field must stay
   * visible to this package.
   */
  public static void injectConcretePresenter(SREmprendimientoCardsFragment instance,
      SREmprendimientoCardsContract.Presenter concretePresenter) {
    instance.concretePresenter = concretePresenter;
  }
}
