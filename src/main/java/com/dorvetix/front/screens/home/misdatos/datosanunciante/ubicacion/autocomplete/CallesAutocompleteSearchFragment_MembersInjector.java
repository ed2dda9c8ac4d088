/*
 * Fills the injectable fields of a CallesAutocompleteSearchFragment from three providers held
 * since construction: the dispatching Android injector, the ActivityResultListener and the
 * CallesAutocompleteSearchContract presenter. injectMembers resolves each provider and passes its
 * value to a static setter: first the DaggerFragment field, then the BaseViewFragment field, then
 * the fragment's presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallesAutocompleteSearchFragment_MembersInjector implements MembersInjector<CallesAutocompleteSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CallesAutocompleteSearchContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers, so creating the injector does
   * not build a presenter.
   */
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
    // Inherited fields are set before the presenter, so a provider that throws leaves the later
    // fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CallesAutocompleteSearchFragment instance,
      CallesAutocompleteSearchContract.Presenter presenter) {
    // Assigns the field directly, so presenter cannot be private in
    // CallesAutocompleteSearchFragment; because the method is static, it can be reused without an
    // injector instance.
    instance.presenter = presenter;
  }
}
