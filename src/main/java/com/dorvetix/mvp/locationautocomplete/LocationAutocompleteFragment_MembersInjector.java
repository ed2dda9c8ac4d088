/*
 * Fills the injectable fields of a LocationAutocompleteFragment from four providers, as a Dagger
 * MembersInjector. Each injectMembers call takes one value from every provider and passes it to a
 * static setter. The Android injector and the activity result listener go through the injectors of
 * the fragment's base classes. The presenter and adapter are written by this class's own setters.
 * Base-class fields are filled before the fragment's own, and all four are set once injectMembers
 * returns.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LocationAutocompleteFragment_MembersInjector
    implements MembersInjector<LocationAutocompleteFragment> {
  /**
   * Supplies the Android injector, which is handed to the DaggerFragment-level setter rather than
   * written here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<LocationAutocompleteContract.Presenter> presenterProvider;

  private final Provider<PlaceAutocompleteAdapter> mAdapterProvider;

  public LocationAutocompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<LocationAutocompleteContract.Presenter> presenterProvider,
      Provider<PlaceAutocompleteAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached at this level.
   */
  public static MembersInjector<LocationAutocompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<LocationAutocompleteContract.Presenter> presenterProvider,
      Provider<PlaceAutocompleteAdapter> mAdapterProvider) {
    return new LocationAutocompleteFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LocationAutocompleteFragment instance) {
    // get() runs on every injection, so whether two fragments share an instance depends only on
    // how each provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectPresenter(
      LocationAutocompleteFragment instance, LocationAutocompleteContract.Presenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package and cannot be made
    // private.
    instance.presenter = presenter;
  }

  public static void injectMAdapter(
      LocationAutocompleteFragment instance, PlaceAutocompleteAdapter mAdapter) {
    // Same direct write as injectPresenter, so mAdapter also needs package visibility.
    instance.mAdapter = mAdapter;
  }
}
