/*
 * Injects an EmprendimientoSearchFragment in three steps that mirror its class chain. The
 * DaggerFragment layer gets its Android injector, the BaseViewFragment layer gets its activity
 * result listener, and the search screen's presenter is set last.
 */
package com.dorvetix.front.screens.home.emprendimientos;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EmprendimientoSearchFragment_MembersInjector implements MembersInjector<EmprendimientoSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EmprendimientoSearchContract.Presenter> presenterProvider;

  public EmprendimientoSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EmprendimientoSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmprendimientoSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EmprendimientoSearchContract.Presenter> presenterProvider) {
    return new EmprendimientoSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Every call asks each provider again, so re-injecting the same fragment may replace its
   * presenter with a different instance, depending on the presenter provider's scope. Base-class
   * fields are written first, so an exception from a later provider leaves the earlier fields
   * already assigned.
   */
  @Override
  public void injectMembers(EmprendimientoSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be accessible within this package.
   * Callers can use it to set the presenter without touching the other fields.
   */
  public static void injectPresenter(EmprendimientoSearchFragment instance,
      EmprendimientoSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
