/*
 * Fills the injectable fields of CallesAutocompleteSearchFragment. It sets superclass fields
 * first: the dispatching android injector for DaggerFragment, then the activity result listener
 * for BaseViewFragmentImpl, then the fragment's own presenter. Each injectMembers call asks every
 * provider again, so object identity follows the scopes of the bindings. The static inject methods
 * let component code set each field from an already-resolved value.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallesAutocompleteSearchFragment_MembersInjector implements MembersInjector<CallesAutocompleteSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Within fragment scope this provides the presenter bound by
   * CallesAutocompleteSearchFragmentModule.
   */
  private final Provider<CallesAutocompleteSearchContract.Presenter> presenterProvider;

  public CallesAutocompleteSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CallesAutocompleteSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallesAutocompleteSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CallesAutocompleteSearchContract.Presenter> presenterProvider) {
    return new CallesAutocompleteSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

  @Override
  public void injectMembers(CallesAutocompleteSearchFragment instance) {
    // Base-class fields are filled before the fragment's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This assigns the field directly, so the presenter field must stay non-private and in this
   * package.
   */
  public static void injectPresenter(CallesAutocompleteSearchFragment instance, CallesAutocompleteSearchContract.Presenter presenter) {
    instance.presenter = presenter;
    }
}
