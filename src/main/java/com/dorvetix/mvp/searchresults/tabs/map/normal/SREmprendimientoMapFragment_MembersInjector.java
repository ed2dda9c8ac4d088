/*
 * Fills the injectable members of an SREmprendimientoMapFragment from four providers kept since
 * construction. injectMembers sets the Android injector, the activity result listener and the
 * base-tab presenter through the parent classes' injector helpers. It then sets the map-specific
 * presenter itself, so inherited members are in place before the fragment's own one. Each call
 * asks every provider again, so whether repeated injections share objects depends on the scoping
 * of the bindings behind the providers.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SREmprendimientoMapFragment_MembersInjector implements MembersInjector<SREmprendimientoMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SearchResultsBaseTabContract.Presenter> presenterProvider;

  /**
   * When both presenter providers come from SREmprendimientoMapModule, the base-tab presenter is
   * bound to this contract's presenter key, so within one fragment scope both fields receive the
   * same object.
   */
  private final Provider<SREmprendimientoMapContract.Presenter> concretePresenterProvider;

  public SREmprendimientoMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SREmprendimientoMapContract.Presenter> concretePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.concretePresenterProvider = concretePresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<SREmprendimientoMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SearchResultsBaseTabContract.Presenter> presenterProvider,
      Provider<SREmprendimientoMapContract.Presenter> concretePresenterProvider) {
    return new SREmprendimientoMapFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, concretePresenterProvider);
  }

  @Override
  public void injectMembers(SREmprendimientoMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    SearchResultsBaseTabFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConcretePresenter(instance, concretePresenterProvider.get());
  }

  /**
   * Writes straight to the fragment's concretePresenter field, which works because that field is
   * not private and this class shares its package; a null argument is stored as it is.
   */
  public static void injectConcretePresenter(SREmprendimientoMapFragment instance,
      SREmprendimientoMapContract.Presenter concretePresenter) {
    instance.concretePresenter = concretePresenter;
  }
}
