/*
 * Fills the injectable fields of a recovery fragment from three providers. The superclass fields
 * come first: the dispatching Android injector, then the activity-result listener, and last the
 * presenter. Each provider is asked once per injectMembers call.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryInsertFragment_MembersInjector
    implements MembersInjector<PasswordRecoveryInsertFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<PasswordRecoveryInsertContract.Presenter> presenterProvider;

  /**
   * Stores providers rather than values, so each injection asks them again; scoped bindings still
   * return one instance per subcomponent.
   */
  public PasswordRecoveryInsertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<PasswordRecoveryInsertContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<PasswordRecoveryInsertFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<PasswordRecoveryInsertContract.Presenter> presenterProvider) {
    return new PasswordRecoveryInsertFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Superclass fields are set before the presenter, following the inheritance chain from the
   * support DaggerFragment through BaseViewFragmentImpl down to this fragment.
   */
  @Override
  public void injectMembers(PasswordRecoveryInsertFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the fragment's presenter field cannot
   * be private.
   */
  public static void injectPresenter(
      PasswordRecoveryInsertFragment instance, PasswordRecoveryInsertContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
