/*
 * Fills the injectable fields of a PasswordRecoveryRequestFragment from three providers that are
 * held from construction. On each injectMembers call it pulls one value from every provider and
 * writes it into the fragment: first the members handled by the DaggerFragment and
 * BaseViewFragment injectors, then the fragment's own presenter field.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryRequestFragment_MembersInjector implements MembersInjector<PasswordRecoveryRequestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<PasswordRecoveryRequestContract.Presenter> presenterProvider;

  public PasswordRecoveryRequestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<PasswordRecoveryRequestContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordRecoveryRequestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<PasswordRecoveryRequestContract.Presenter> presenterProvider) {
    return new PasswordRecoveryRequestFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryRequestFragment instance) {
    // Supertype members are set before the subclass's presenter, going from base class down. Each
    // get() may return a new or a shared instance, depending on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordRecoveryRequestFragment instance,
      PasswordRecoveryRequestContract.Presenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and visible within this
    // package. No null check is made here.
    instance.presenter = presenter;
  }
}
