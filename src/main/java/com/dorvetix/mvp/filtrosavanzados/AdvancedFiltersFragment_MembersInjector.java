/*
 * Fills the fragment's injected fields in superclass-first order: the dispatching Android
 * injector, then the base fragment's activity result listener, then the presenter. Each value is
 * taken from its Provider on every injectMembers call. The bindings' scope, not this class,
 * decides whether the same instances come back.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdvancedFiltersFragment_MembersInjector implements MembersInjector<AdvancedFiltersFragment> {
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

  /**
   * Static entry point used when wiring the graph; it just wraps the three providers.
   */
  public static MembersInjector<AdvancedFiltersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AdvancedFiltersContract.Presenter> presenterProvider) {
    return new AdvancedFiltersFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedFiltersFragment instance) {
    // The superclass injectors each set their own field first; the fragment's own presenter field
    // is set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter to stay non-private in the fragment.
   */
  public static void injectPresenter(AdvancedFiltersFragment instance,
      AdvancedFiltersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
