/*
 * Dagger MembersInjector that fills the injected fields of an EmprendimientoSearchFragment from
 * three providers. injectMembers sets the base-class fields first, the Android injector and then
 * the activity-result listener, and sets the screen's presenter last. Each call pulls a fresh
 * value from every provider, so any scoping is decided by the providers, not here.
 */
package com.dorvetix.mvp.home.emprendimientos;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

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
    // Providers are stored as given and are not resolved until injectMembers runs.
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

  @Override
  public void injectMembers(EmprendimientoSearchFragment instance) {
    // Superclass fields are injected before the subclass's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly; it is public static so other injection
   * code can set just this field.
   */
  public static void injectPresenter(EmprendimientoSearchFragment instance,
      EmprendimientoSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
