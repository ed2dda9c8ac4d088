/*
 * Injects the fragment's fields in a fixed order: first the Android injector for the
 * DaggerFragment base, then the activity result listener on BaseViewFragmentImpl, then this
 * class's presenter. Each injectMembers call pulls a value from every provider, so instance
 * sharing comes from the bindings' scopes, here the fragment scope, and not from this class.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoContactMessageFragment_MembersInjector
    implements MembersInjector<AvisoContactMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoContactMessageContract.Presenter> presenterProvider;

  public AvisoContactMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activitResultListenerProvider,
      Provider<AvisoContactMessageContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activitResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; the second argument is stored as the activity result listener
   * provider.
   */
  public static MembersInjector<AvisoContactMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activitResultListenerProvider,
      Provider<AvisoContactMessageContract.Presenter> presenterProvider) {
    return new AvisoContactMessageFragment_MembersInjector(
        androidInjectorProvider, activitResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoContactMessageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    // Runs last, after both superclass members are set. injectPresenter writes the package-private
    // field directly, which is why that field cannot be private.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
          AvisoContactMessageFragment instance, AvisoContactMessageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
