/*
 * Injects an SRNormalMapFragment from four Dagger providers, one per field. Values are written in
 * a fixed order: the Android injector through DaggerFragment's setter, then the activity result
 * listener, then the base tab presenter, and last this fragment's concrete presenter through this
 * class's own setter. Under the bindings in SRNormalMapModule, both presenter providers resolve to
 * the same fragment-scoped SRNormalMapPresenter. The two presenter fields then hold one object
 * seen through two interfaces.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SRNormalMapFragment_MembersInjector implements MembersInjector<SRNormalMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Supplies the presenter under its base tab contract type, for the field set through
   * SearchResultsBaseTabFragment_MembersInjector.
   */
  private final Provider<SearchResultsBaseTabContract.Presenter> presenterProvider;

  /**
   * Supplies the presenter under the normal map contract type, for the field that getPresenter
   * returns.
   */
  private final Provider<SRNormalMapContract.Presenter> concretePresenterProvider;

  public SRNormalMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRNormalMapContract.Presenter> concretePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.concretePresenterProvider = concretePresenterProvider;
  }

  public static MembersInjector<SRNormalMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SRNormalMapContract.Presenter> concretePresenterProvider) {
    return new SRNormalMapFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, concretePresenterProvider);
  }

  /**
   * Each get() is called once per invocation; the concrete presenter is written last, after every
   * inherited field is set.
   */
  @Override
  public void injectMembers(SRNormalMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsBaseTabFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConcretePresenter(instance, concretePresenterProvider.get());
  }

  /**
   * Direct assignment into the fragment's package-private field, possible only because both
   * classes are in the same package.
   */
  public static void injectConcretePresenter(SRNormalMapFragment instance,
      SRNormalMapContract.Presenter concretePresenter) {
    instance.concretePresenter = concretePresenter;
  }
}
