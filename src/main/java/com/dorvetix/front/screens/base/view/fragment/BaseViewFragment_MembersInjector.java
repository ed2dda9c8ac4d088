/*
 * Injects the fields declared by BaseViewFragment and its DaggerFragment base: the dispatching
 * Android injector and the ActivityResultListener. The GalleryStripFragment injector also calls
 * the static injectActivityResultListener, so a change to how this field is injected reaches that
 * subclass too.
 */
package com.dorvetix.front.screens.base.view.fragment;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * T is the fragment's activity contract type. It only types the instance and does not change which
 * fields are injected.
 */
public final class BaseViewFragment_MembersInjector<T extends BaseViewActivityContract> implements MembersInjector<BaseViewFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  public BaseViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
  }

  public static <T extends BaseViewActivityContract> MembersInjector<BaseViewFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider) {
    return new BaseViewFragment_MembersInjector<T>(androidInjectorProvider, activityResultListenerProvider);
  }

  /**
   * The inherited injector is set before the listener, each read from its provider during this
   * call.
   */
  @Override
  public void injectMembers(BaseViewFragment<T> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActivityResultListener(instance, activityResultListenerProvider.get());
  }

  /**
   * Stores the listener as given, null included, replacing any earlier value.
   */
  public static <T extends BaseViewActivityContract> void injectActivityResultListener(
      BaseViewFragment<T> instance, ActivityResultListener activityResultListener) {
    instance.activityResultListener = activityResultListener;
  }
}
