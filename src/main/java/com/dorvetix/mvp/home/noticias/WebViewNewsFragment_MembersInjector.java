/*
 * Fills the injectable fields of a WebViewNewsFragment from three Dagger providers: the Android
 * injector, the activity-result listener and the presenter. injectMembers asks each provider for a
 * value every time it runs, so whether instances are shared is decided by the providers, not here.
 * The static injectPresenter lets other code reuse the field assignment without building this
 * injector.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewNewsFragment_MembersInjector implements MembersInjector<WebViewNewsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<WebViewNewsContract.Presenter> presenterProvider;

  public WebViewNewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<WebViewNewsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewNewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<WebViewNewsContract.Presenter> presenterProvider) {
    return new WebViewNewsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebViewNewsFragment instance) {
    // Fields are set from the top of the hierarchy down: DaggerFragment's injector first, then
    // BaseViewFragment's listener, and only then the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebViewNewsFragment instance,
      WebViewNewsContract.Presenter presenter) {
    // Writes the field directly, so presenter in WebViewNewsFragment must stay at least
    // package-visible for this to compile.
    instance.presenter = presenter;
  }
}
