/*
 * Fills the injectable fields of a MessagesFragment from three providers, asking each provider
 * once per injectMembers call. The Android injector and the activity-result listener go through
 * the parent classes' own static injectors. The presenter is then written straight into the
 * fragment's field, so these three values always arrive in that order.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector
    implements MembersInjector<MessagesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<MessagesFragmentContract.Presenter> presenterProvider;

  public MessagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<MessagesFragmentContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<MessagesFragmentContract.Presenter> presenterProvider) {
    return new MessagesFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // The parent-class fields are filled before the presenter, so by the time the presenter field
    // is set the fragment already holds its Android injector and activity-result listener.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other generated injectors can set the presenter without an instance of this class;
   * it assigns the fragment's non-private field directly.
   */
  public static void injectPresenter(MessagesFragment instance, MessagesFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
