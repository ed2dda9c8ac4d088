/*
 * Injects an EmailLoginFragment's fields from three providers: the dispatching Android injector
 * for the fragment base, the activity result listener for BaseViewFragmentImpl, and the contract
 * presenter. create wraps the providers, and injectMembers pulls one value from each and hands it
 * to the matching static setter.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EmailLoginContract.Presenter> presenterProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public EmailLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EmailLoginContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EmailLoginContract.Presenter> presenterProvider) {
    return new EmailLoginFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Order is the base fragment first, then BaseViewFragmentImpl, then this class's own field; each
   * provider's get is called once per injection.
   */
  @Override
  public void injectMembers(EmailLoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is possible because this class
   * shares EmailLoginFragment's package.
   */
  public static void injectPresenter(
      EmailLoginFragment instance, EmailLoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
