/*
 * Fills the injected fields of AvisoContactPhoneFragment from three providers: the Android
 * injector used for child injection, the activity result listener held by the base fragment, and
 * the contract presenter. injectMembers sets the superclass fields first and the presenter last.
 * Each value is fetched from its provider at injection time.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AvisoContactPhoneFragment_MembersInjector implements MembersInjector<AvisoContactPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoContactPhoneContract.Presenter> presenterProvider;

  public AvisoContactPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactPhoneContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoContactPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactPhoneContract.Presenter> presenterProvider) {
    return new AvisoContactPhoneFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoContactPhoneFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    // The presenter is fragment-scoped, so this provider returns the same instance bound in
    // AvisoContactPhoneFragmentModule.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, which is why that field is not private.
   */
  public static void injectPresenter(
      AvisoContactPhoneFragment instance, AvisoContactPhoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
