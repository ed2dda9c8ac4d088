/*
 * Fills the injectable fields of DeepLinkRegistracionExitosaFragment: the dispatching Android
 * injector from the Dagger fragment base, the activity-result listener from BaseViewFragmentImpl,
 * and the presenter declared on the fragment itself. Providers are stored at construction and
 * resolved only when injectMembers runs, so values come from the graph at injection time.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  @Override
  public void injectMembers(DeepLinkRegistracionExitosaFragment instance) {
    // Fields are set from the outermost superclass inward, so base-class members are in place
    // before this class's presenter is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field assignment works because the presenter field has package access and this class is
  // in the same package.
  public static void injectPresenter(DeepLinkRegistracionExitosaFragment instance,
      DeepLinkRegistracionExitosaContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
