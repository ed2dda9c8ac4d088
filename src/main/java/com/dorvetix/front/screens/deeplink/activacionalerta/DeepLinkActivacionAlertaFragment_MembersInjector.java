/*
 * Fills the injectable fields of a DeepLinkActivacionAlertaFragment from three providers that are
 * stored at construction. injectMembers reads each provider once and passes the value to the
 * setter of the class that declares the field: first the Android injector from the Dagger fragment
 * base, then the activity result listener from the base view fragment, then the presenter.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivacionAlertaFragment_MembersInjector implements MembersInjector<DeepLinkActivacionAlertaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DeepLinkActivacionAlertaContract.Presenter> presenterProvider;

  public DeepLinkActivacionAlertaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkActivacionAlertaContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkActivacionAlertaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkActivacionAlertaContract.Presenter> presenterProvider) {
    return new DeepLinkActivacionAlertaFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivacionAlertaFragment instance) {
    // The order runs from superclass fields to subclass fields, with the presenter last. Every
    // provider is read at injection time, not when the injector is built.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because it is static, this method sets the presenter without needing an injector object. The
   * plain assignment compiles only because the presenter field is accessible from this package.
   */
  public static void injectPresenter(DeepLinkActivacionAlertaFragment instance,
      DeepLinkActivacionAlertaContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
