/*
 * Fills a CountriesWebviewFragment's injected fields from three providers, following the
 * fragment's class chain. The DaggerFragment layer gets the Android injector, the BaseViewFragment
 * layer gets the activity result listener, and the presenter comes last. Each injectMembers call
 * invokes get() on every provider, so whether the fragment receives shared or fresh objects
 * depends on how those providers are scoped.
 */
package com.dorvetix.front.screens.home.countries.webview;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CountriesWebviewFragment_MembersInjector implements MembersInjector<CountriesWebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CountriesWebviewContract.Presenter> presenterProvider;

  public CountriesWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CountriesWebviewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountriesWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CountriesWebviewContract.Presenter> presenterProvider) {
    return new CountriesWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the presenter. If a provider throws, the fields already
   * written stay set and the remaining ones are left untouched.
   */
  @Override
  public void injectMembers(CountriesWebviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter alone. The direct field write needs presenter to be
   * visible within this package, so that field cannot be private.
   */
  public static void injectPresenter(CountriesWebviewFragment instance,
      CountriesWebviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
