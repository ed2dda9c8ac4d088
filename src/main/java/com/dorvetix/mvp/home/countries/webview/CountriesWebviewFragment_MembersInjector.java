/*
 * Sets the injectable fields of a CountriesWebviewFragment from three providers. The Android
 * injector and the activity-result listener belong to its base classes, and the presenter belongs
 * to the fragment itself. Values are fetched from the providers on each injectMembers call, and
 * whether they are new each time depends on the bindings. The static injectPresenter assigns the
 * package-visible field directly, which requires this class to share the fragment's package.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CountriesWebviewFragment_MembersInjector
    implements MembersInjector<CountriesWebviewFragment> {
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
    return new CountriesWebviewFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * The presenter must be set before onCreateView, because initUI calls it while the view is being
   * built.
   */
  @Override
  public void injectMembers(CountriesWebviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called on its own to set a presenter without using the providers.
   */
  public static void injectPresenter(
      CountriesWebviewFragment instance,
      CountriesWebviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
