/*
 * Fills the injected fields of a StatusPageFragment: the Android injector it uses for its own
 * children, the activity result listener, and its presenter. Each injectMembers call takes a fresh
 * value from every provider, so whether instances are shared depends on how those providers are
 * scoped, not on this class.
 */
package com.dorvetix.front.screens.statuspage;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StatusPageFragment_MembersInjector implements MembersInjector<StatusPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<StatusPageContract.Presenter> presenterProvider;

  public StatusPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<StatusPageContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<StatusPageContract.Presenter> presenterProvider) {
    return new StatusPageFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatusPageFragment instance) {
    // Fields are set base class first: the Dagger fragment base, then the base view fragment, and
    // last the presenter on StatusPageFragment itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other code can set only the presenter, as injectMembers does here with the base
   * classes' static injectors. It writes the field directly, so that field must stay visible to
   * this package.
   */
  public static void injectPresenter(StatusPageFragment instance,
      StatusPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
