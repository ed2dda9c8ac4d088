/*
 * Fills the injectable fields of IgnoredFragment. injectMembers sets the Android injector, then
 * the activity result listener, then the presenter, each taken from its provider at the time of
 * the call. The static inject methods let a caller set these fields one at a time.
 */
package com.dorvetix.mvp.home.misdescartados;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IgnoredFragment_MembersInjector implements MembersInjector<IgnoredFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<IgnoredContract.Presenter> presenterProvider;

  public IgnoredFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<IgnoredContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IgnoredFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<IgnoredContract.Presenter> presenterProvider) {
    return new IgnoredFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IgnoredFragment instance) {
    // Base class fields are filled first, then this class's own, in the order DaggerFragment,
    // BaseViewFragmentImpl, IgnoredFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IgnoredFragment instance, IgnoredContract.Presenter presenter) {
    // A direct field write, so the fragment's presenter field must stay visible within this
    // package.
    instance.presenter = presenter;
  }
}
