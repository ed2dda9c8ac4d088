/*
 * Fills a TableroDetailFragment's injected fields from three providers, from the base class down:
 * the dispatching Android injector, then the activity result listener, then the detail presenter.
 * The providers are stored at construction and asked only inside injectMembers.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TableroDetailFragment_MembersInjector implements MembersInjector<TableroDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<TableroDetailContract.Presenter> presenterProvider;

  public TableroDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TableroDetailContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TableroDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TableroDetailContract.Presenter> presenterProvider) {
    return new TableroDetailFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TableroDetailFragment instance) {
    // Every injection calls each provider again; scoped bindings return their shared object, and
    // unscoped ones return a new object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter field can be set on its own; it performs a plain assignment with no
   * null check.
   */
  public static void injectPresenter(TableroDetailFragment instance,
      TableroDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
