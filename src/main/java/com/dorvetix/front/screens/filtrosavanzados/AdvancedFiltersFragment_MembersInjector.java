/*
 * Fills the injectable fields of an AdvancedFiltersFragment from three stored providers. On each
 * injectMembers call, one value is taken from every provider. The Android injector and the
 * activity-result listener are assigned through their superclasses' helpers, and the presenter is
 * set last. injectPresenter can also be called on its own with a ready presenter.
 */
package com.dorvetix.front.screens.filtrosavanzados;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdvancedFiltersFragment_MembersInjector implements MembersInjector<AdvancedFiltersFragment> {
  /**
   * Providers are kept instead of values, so each injection asks them again. Whether the same
   * object comes back depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AdvancedFiltersContract.Presenter> presenterProvider;

  public AdvancedFiltersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AdvancedFiltersContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedFiltersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AdvancedFiltersContract.Presenter> presenterProvider) {
    return new AdvancedFiltersFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedFiltersFragment instance) {
    // Fields are set from the top of the inheritance chain downward: DaggerFragment, then
    // BaseViewFragment, then the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The helper writes the field directly, so it must be visible within this package. No null check
   * is done, so a null presenter is stored as is.
   */
  public static void injectPresenter(AdvancedFiltersFragment instance,
      AdvancedFiltersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
