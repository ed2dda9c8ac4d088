/*
 * Fills the injectable fields of a DeepLinkRegistracionExitosaFragment from three providers. A
 * caller gets an injector through create and then calls injectMembers with an already constructed
 * fragment. That method pulls one value from each provider and hands it to a setter; two of those
 * setters belong to the injectors of the fragment's superclasses. The static injectPresenter can
 * also be called on its own to set only the presenter.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkRegistracionExitosaFragment_MembersInjector implements MembersInjector<DeepLinkRegistracionExitosaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DeepLinkRegistracionExitosaContract.Presenter> presenterProvider;

  public DeepLinkRegistracionExitosaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkRegistracionExitosaContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkRegistracionExitosaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkRegistracionExitosaContract.Presenter> presenterProvider) {
    return new DeepLinkRegistracionExitosaFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Inherited members are set before the fragment's own presenter: first the Android injector,
   * then the activity-result listener, then the presenter. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(DeepLinkRegistracionExitosaFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so the fragment's presenter field must stay visible to this
   * package; making it private would break this line.
   */
  public static void injectPresenter(DeepLinkRegistracionExitosaFragment instance,
      DeepLinkRegistracionExitosaContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
