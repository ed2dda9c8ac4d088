/*
 * Fills the injectable fields of an EmailRegisterFragment from three providers. Each call to
 * injectMembers pulls one value from every provider and writes the values in a fixed order. The
 * dispatching Android injector for the DaggerFragment base goes in first, then the activity result
 * listener for the BaseViewFragment base, and finally the fragment's own presenter. The fragment
 * instance has to exist already, because only its fields are assigned here.
 */
package com.dorvetix.front.screens.loginandregistration.register.email;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EmailRegisterFragment_MembersInjector
    implements MembersInjector<EmailRegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EmailRegisterContract.Presenter> presenterProvider;

  public EmailRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EmailRegisterContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailRegisterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EmailRegisterContract.Presenter> presenterProvider) {
    return new EmailRegisterFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmailRegisterFragment instance) {
    // Base class members are written before the subclass's presenter, so the hierarchy is filled
    // from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers can set the presenter alone; the direct field write requires presenter to
   * be visible from this package rather than private.
   */
  public static void injectPresenter(
      EmailRegisterFragment instance, EmailRegisterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
