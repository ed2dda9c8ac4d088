/*
 * Fills the injected members of BaseViewFragmentImpl. injectMembers first sets the DaggerFragment
 * android injector from its provider, then assigns activityResultListener from the second
 * provider. The constructor and create only store the two providers, and each injectMembers call
 * draws values from them through get.
 */
package com.dorvetix.mvp.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseViewFragmentImpl_MembersInjector<T extends BaseViewActivity> implements MembersInjector<BaseViewFragmentImpl<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  public BaseViewFragmentImpl_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
  }

  public static <T extends BaseViewActivity> MembersInjector<BaseViewFragmentImpl<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider) {
    return new BaseViewFragmentImpl_MembersInjector<T>(androidInjectorProvider, activityResultListenerProvider);
  }

  @Override
  public void injectMembers(BaseViewFragmentImpl<T> instance) {
    // The superclass injector goes first, so DaggerFragment's own state is set before this class's
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActivityResultListener(instance, activityResultListenerProvider.get());
  }

  public static <T extends BaseViewActivity> void injectActivityResultListener(
      BaseViewFragmentImpl<T> instance, ActivityResultListener activityResultListener) {
    // Writes the field directly, so activityResultListener must stay accessible from this package.
    instance.activityResultListener = activityResultListener;
  }
}
