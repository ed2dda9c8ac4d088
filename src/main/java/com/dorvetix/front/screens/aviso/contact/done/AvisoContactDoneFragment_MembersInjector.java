/*
 * Populates an AvisoContactDoneFragment with its dependencies: the Android injector required by
 * DaggerFragment, the activity result listener from BaseViewFragment, and the screen's presenter.
 * injectMembers calls the base classes' injectors first and its own presenter setter last. This
 * order follows the inheritance chain from the outer base classes down to the concrete fragment.
 */
package com.dorvetix.front.screens.aviso.contact.done;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AvisoContactDoneFragment_MembersInjector implements MembersInjector<AvisoContactDoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoContactDoneContract.Presenter> presenterProvider;

  public AvisoContactDoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactDoneContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoContactDoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactDoneContract.Presenter> presenterProvider) {
    return new AvisoContactDoneFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoContactDoneFragment instance) {
    // Each provider is asked once per call. If the fragment is injected again, all three fields
    // are replaced with fresh provider results.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector
        .injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, so the field must be visible within this package. A null
   * presenter is stored without complaint.
   */
  public static void injectPresenter(AvisoContactDoneFragment instance,
      AvisoContactDoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
