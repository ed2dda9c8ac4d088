/*
 * Fills the injected fields of AvisoContactDoneFragment from three providers: the Android injector
 * for the DaggerFragment base, the activity-result listener for BaseViewFragmentImpl, and the
 * fragment's own presenter. injectMembers sets the two superclass fields first and the presenter
 * last. Every call pulls values from the providers again.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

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

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MembersInjector<AvisoContactDoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactDoneContract.Presenter> presenterProvider) {
    return new AvisoContactDoneFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoContactDoneFragment instance) {
    // Superclass fields are set through their own classes' static inject methods, so this class
    // only writes the presenter field directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter is not private; making it
   * private would break this line.
   */
  public static void injectPresenter(AvisoContactDoneFragment instance,
      AvisoContactDoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
