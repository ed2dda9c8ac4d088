/*
 * Injects the three fields that a DeepLinkWebviewFragment needs after it is created: the
 * dispatching Android injector, an ActivityResultListener and the presenter. injectMembers takes
 * one value from each Provider. It delegates the two inherited fields to the DaggerFragment and
 * BaseViewFragment injectors and sets only the presenter itself.
 */
package com.dorvetix.front.screens.deeplink.webview;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkWebviewFragment_MembersInjector implements MembersInjector<DeepLinkWebviewFragment> {
  /**
   * Supplies the dispatcher that the fragment, as a DaggerFragment, exposes for injecting objects
   * beneath it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DeepLinkWebviewContract.Presenter> presenterProvider;

  public DeepLinkWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkWebviewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkWebviewContract.Presenter> presenterProvider) {
    return new DeepLinkWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkWebviewFragment instance) {
    // The order follows the class hierarchy: DaggerFragment's field first, then
    // BaseViewFragment's, then this class's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injectors can set just the presenter. It writes the field directly, so the
   * field must not be private.
   */
  public static void injectPresenter(DeepLinkWebviewFragment instance,
      DeepLinkWebviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
