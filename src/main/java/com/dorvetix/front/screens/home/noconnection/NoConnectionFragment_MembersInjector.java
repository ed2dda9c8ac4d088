/*
 * Fills a NoConnectionFragment's injectable fields from three providers. injectMembers sets the
 * dagger-android injector first, then the activity result listener at the BaseViewFragment level,
 * then the fragment's own NoConnectionContract presenter. create builds the injector from
 * providers, and injectPresenter sets the presenter on its own.
 */
package com.dorvetix.front.screens.home.noconnection;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoConnectionFragment_MembersInjector implements MembersInjector<NoConnectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Provides the presenter that injectMembers writes last.
   */
  private final Provider<NoConnectionContract.Presenter> presenterProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public NoConnectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<NoConnectionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoConnectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<NoConnectionContract.Presenter> presenterProvider) {
    return new NoConnectionFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoConnectionFragment instance) {
    // Calls each provider's get() once per injection, filling the base levels before the
    // fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write: presenter must be visible to this package, and a null presenter is stored
   * without any check.
   */
  public static void injectPresenter(NoConnectionFragment instance,
      NoConnectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
