/*
 * Fills the injectable fields of an AboutFragment. injectMembers sets three fields in a fixed
 * order: the Android injector used by the DaggerFragment base, the activity result listener held
 * by the BaseViewFragment base, and last the fragment's own presenter. The two base-class steps
 * are delegated to the base classes' member injectors, so only the presenter assignment is made
 * here.
 */
package com.dorvetix.front.screens.about;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AboutContract.Presenter> presenterProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AboutContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AboutContract.Presenter> presenterProvider) {
    return new AboutFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Base-class fields are filled before the subclass field, so the inherited members are already
    // in place by the time presenter is assigned.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector
        .injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null presenter is stored as-is. The presenter
   * field must stay visible within this package for this assignment to compile.
   */
  public static void injectPresenter(AboutFragment instance, AboutContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
