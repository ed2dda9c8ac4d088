/*
 * Fills the fragment's injected fields in a fixed order: the Android injector from the
 * DaggerFragment base first, then the ActivityResultListener held by BaseViewFragmentImpl, and the
 * presenter declared on the fragment last. Each value is fetched from its provider on every
 * injectMembers call. Whether instances are shared therefore depends on how the providers are
 * scoped, not on this class.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CountriesAutocompleteSearchFragment_MembersInjector implements MembersInjector<CountriesAutocompleteSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CountriesAutocompleteSearchContract.Presenter> presenterProvider;

  public CountriesAutocompleteSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CountriesAutocompleteSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountriesAutocompleteSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CountriesAutocompleteSearchContract.Presenter> presenterProvider) {
    return new CountriesAutocompleteSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CountriesAutocompleteSearchFragment instance) {
    // Base-class members are injected before the subclass field, working down the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CountriesAutocompleteSearchFragment instance,
      CountriesAutocompleteSearchContract.Presenter presenter) {
    // Assigns the field directly, which works only because the fragment's presenter field has
    // package visibility and this class sits in the same package.
    instance.presenter = presenter;
  }
}
