/*
 * Fills the injected fields of DeepLinkSplashFragment. The dispatching Android injector comes
 * first, then the activity result listener, and last the fragment's own presenter field. The
 * providers are stored at construction and resolved on each injectMembers call, so the values each
 * injection gets depend on how those providers are scoped.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkSplashFragment_MembersInjector implements MembersInjector<DeepLinkSplashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DeepLinkSplashContract.Presenter> presenterProvider;

  public DeepLinkSplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkSplashContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkSplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkSplashContract.Presenter> presenterProvider) {
    return new DeepLinkSplashFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkSplashFragment instance) {
    // Superclass fields are set first, through the injectors of DaggerFragment and
    // BaseViewFragmentImpl, and the subclass field follows on the next lines.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the package-private presenter field directly, which is why this class must stay in
   * the same package as the fragment.
   */
  public static void injectPresenter(DeepLinkSplashFragment instance,
      DeepLinkSplashContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
