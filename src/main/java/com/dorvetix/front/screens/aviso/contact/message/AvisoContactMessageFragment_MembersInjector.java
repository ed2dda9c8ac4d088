/*
 * Fills an AvisoContactMessageFragment's injected fields in superclass-first order: the
 * dispatching Android injector that DaggerFragment uses to inject its children, the
 * ActivityResultListener declared on BaseViewFragment, then the screen's own presenter. The
 * inherited fields are set through the parent classes' static injectors rather than assigned here.
 */
package com.dorvetix.front.screens.aviso.contact.message;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoContactMessageFragment_MembersInjector implements MembersInjector<AvisoContactMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoContactMessageContract.Presenter> presenterProvider;

  public AvisoContactMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactMessageContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoContactMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactMessageContract.Presenter> presenterProvider) {
    return new AvisoContactMessageFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoContactMessageFragment instance) {
    // Each line is a separate assignment taking a fresh provider value per call to injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set it directly; the value is stored as
   * given, including null.
   */
  public static void injectPresenter(AvisoContactMessageFragment instance,
      AvisoContactMessageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
