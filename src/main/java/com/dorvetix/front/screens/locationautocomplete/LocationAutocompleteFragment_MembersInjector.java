/*
 * Fills the injectable fields of a LocationAutocompleteFragment after it has been constructed.
 * Each dependency arrives as a Provider, and a value is only pulled from it inside injectMembers,
 * so whether instances are shared depends on how each Provider is scoped. Base-class fields are
 * set through the DaggerFragment and BaseViewFragment member injectors before the fragment's own
 * presenter and repository fields.
 */
package com.dorvetix.front.screens.locationautocomplete;

import com.dorvetix.core.repository.PlacesAutocompleteRepository;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LocationAutocompleteFragment_MembersInjector implements MembersInjector<LocationAutocompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<LocationAutocompleteContract.Presenter> presenterProvider;

  private final Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider;

  public LocationAutocompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<LocationAutocompleteContract.Presenter> presenterProvider,
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.placesAutocompleteRepositoryProvider = placesAutocompleteRepositoryProvider;
  }

  /**
   * Only wraps the four providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<LocationAutocompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<LocationAutocompleteContract.Presenter> presenterProvider,
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
    return new LocationAutocompleteFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, placesAutocompleteRepositoryProvider);
  }

  /**
   * Calls get() once on every provider per call, so injecting the same fragment twice can
   * overwrite its fields with new instances if a provider is unscoped; no value is checked for
   * null before it is assigned.
   */
  @Override
  public void injectMembers(LocationAutocompleteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlacesAutocompleteRepository(instance, placesAutocompleteRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package; being public and
   * static, it lets a caller set a presenter without a Provider.
   */
  public static void injectPresenter(LocationAutocompleteFragment instance,
      LocationAutocompleteContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, here for placesAutocompleteRepository, which must
   * also stay package-visible.
   */
  public static void injectPlacesAutocompleteRepository(LocationAutocompleteFragment instance,
      PlacesAutocompleteRepository placesAutocompleteRepository) {
    instance.placesAutocompleteRepository = placesAutocompleteRepository;
  }
}
