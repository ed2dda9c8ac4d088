/*
 * Fills the injectable fields of a FreeTextSearchFragment. Each call to injectMembers pulls a
 * value from every provider and writes the android injector, the activity-result listener and the
 * presenter onto the instance, in that order. The first two go through helpers belonging to
 * DaggerFragment and BaseViewFragment, and the presenter goes through the static injectPresenter
 * here. Providers are held and resolved only at injection time, so whether objects are shared
 * depends on what the providers return.
 */
package com.dorvetix.front.screens.freetextsearch;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FreeTextSearchFragment_MembersInjector implements MembersInjector<FreeTextSearchFragment> {
  /**
   * Resolved on each injectMembers call, never in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<FreeTextSearchContract.Presenter> presenterProvider;

  public FreeTextSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<FreeTextSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeTextSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<FreeTextSearchContract.Presenter> presenterProvider) {
    return new FreeTextSearchFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FreeTextSearchFragment instance) {
    // The inherited fields are set before the presenter, so the fragment is fully populated only
    // after all three calls run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay accessible from this package; it can also be
   * called alone to set only the presenter.
   */
  public static void injectPresenter(FreeTextSearchFragment instance, FreeTextSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
