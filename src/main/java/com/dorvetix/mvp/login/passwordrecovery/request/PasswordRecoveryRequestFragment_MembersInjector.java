/*
 * Fills the recovery fragment's injected fields. injectMembers takes one value from each provider
 * and assigns them in order: the dispatching Android injector, then the activity result listener
 * declared on the base fragment, then the presenter. The providers stay unresolved until
 * injection.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryRequestFragment_MembersInjector implements MembersInjector<PasswordRecoveryRequestFragment> {
  /**
   * Stored as a provider, so nothing is resolved until injectMembers runs.
   */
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

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<PasswordRecoveryRequestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<PasswordRecoveryRequestContract.Presenter> presenterProvider) {
    return new PasswordRecoveryRequestFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryRequestFragment instance) {
    // Superclass fields are set first, through the injectors of those classes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // Fetched last; getting the presenter also builds its navigator and supplies the fragment
    // itself as the view.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordRecoveryRequestFragment instance,
      PasswordRecoveryRequestContract.Presenter presenter) {
    // Writes the field directly, which is why the field cannot be private.
    instance.presenter = presenter;
  }
}
