/*
 * Fills the injected fields of a NoConnectionFragment from three providers. injectMembers first
 * sets the Android injector of the Dagger fragment base, then the activity-result listener of
 * BaseViewFragmentImpl, and finally the fragment's own presenter field. It calls get on each
 * provider once per injection, so whether instances are shared depends on the providers and their
 * scopes.
 */
package com.dorvetix.mvp.home.noconnection;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoConnectionFragment_MembersInjector implements MembersInjector<NoConnectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<NoConnectionContract.Presenter> presenterProvider;

  public NoConnectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<NoConnectionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory is equivalent to the constructor. It only stores the providers and
   * resolves nothing until injectMembers runs.
   */
  public static MembersInjector<NoConnectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<NoConnectionContract.Presenter> presenterProvider) {
    return new NoConnectionFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoConnectionFragment instance) {
    // Superclass fields are set before the fragment's own field, following the class hierarchy
    // from base to subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which is possible only because this
   * class is in the same package as the fragment.
   */
  public static void injectPresenter(NoConnectionFragment instance,
      NoConnectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
