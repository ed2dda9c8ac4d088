/*
 * Fills the injectable fields of a CountriesHomeFragment from three providers. The Android
 * injector and the activity-result listener belong to its base classes, and the presenter belongs
 * to the fragment itself. Each provider is asked for a value on every injectMembers call, so
 * whether a value is new or shared depends on the bindings, not on this class. The static
 * injectPresenter writes the package-visible field directly, which requires this class to share
 * the fragment's package.
 */
package com.dorvetix.mvp.home.countries.home;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CountriesHomeFragment_MembersInjector
    implements MembersInjector<CountriesHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CountriesHomeContract.Presenter> presenterProvider;

  public CountriesHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CountriesHomeContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountriesHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CountriesHomeContract.Presenter> presenterProvider) {
    return new CountriesHomeFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * The order follows the class hierarchy: base-class fields are set first, then the fragment's
   * own presenter.
   */
  @Override
  public void injectMembers(CountriesHomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called on its own to set only the presenter, without going through the providers.
   */
  public static void injectPresenter(
      CountriesHomeFragment instance, CountriesHomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
