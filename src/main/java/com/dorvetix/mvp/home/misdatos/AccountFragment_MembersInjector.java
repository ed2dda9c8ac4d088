/*
 * Fills AccountFragment's injected fields from four Dagger providers. injectMembers first calls
 * the DaggerFragment and BaseViewFragmentImpl injectors for the inherited android injector and
 * activity result listener, then sets presenter and fieldValidator itself. Each provider's get()
 * is called once per injectMembers call, so any reuse of instances is decided by the providers.
 */
package com.dorvetix.mvp.home.misdatos;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;
import com.dorvetix.tools.FieldValidator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Providers are stored instead of their values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AccountContract.Presenter> presenterProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<FieldValidator> fieldValidatorProvider) {
    return new AccountFragment_MembersInjector(
        androidInjectorProvider,
        activityResultListenerProvider,
        presenterProvider,
        fieldValidatorProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Superclass members are injected before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFieldValidator(instance, fieldValidatorProvider.get());
  }

  public static void injectPresenter(AccountFragment instance,
      AccountContract.Presenter presenter) {
    // Writes the package-private field directly, which requires the field to be non-private and
    // this class to share the fragment's package.
    instance.presenter = presenter;
  }

  public static void injectFieldValidator(AccountFragment instance,
      FieldValidator fieldValidator) {
    instance.fieldValidator = fieldValidator;
  }
}
