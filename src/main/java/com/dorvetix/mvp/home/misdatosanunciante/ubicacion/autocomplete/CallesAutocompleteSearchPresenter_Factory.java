/*
 * Builds CallesAutocompleteSearchPresenter instances for Dagger. The factory keeps one provider
 * each for the view, the navigator and the repository. get pulls a value from each provider and
 * passes them to the presenter's injected constructor through newInstance. create wraps the three
 * providers in a factory, and newInstance builds a presenter directly from given values.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallesAutocompleteSearchPresenter_Factory implements Factory<CallesAutocompleteSearchPresenter> {
  private final Provider<CallesAutocompleteSearchContract.View> viewProvider;

  private final Provider<CallesAutocompleteSearchContract.Navigator> navigatorProvider;

  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  public CallesAutocompleteSearchPresenter_Factory(
      Provider<CallesAutocompleteSearchContract.View> viewProvider,
      Provider<CallesAutocompleteSearchContract.Navigator> navigatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
  }

  @Override
  public CallesAutocompleteSearchPresenter get() {
    // Each call asks every provider again and returns a new presenter; whether the view, navigator
    // or repository are shared depends on how those providers are scoped.
    return newInstance(viewProvider.get(), navigatorProvider.get(), misDatosAnunciantesRepositoryProvider.get());
  }

  public static CallesAutocompleteSearchPresenter_Factory create(
      Provider<CallesAutocompleteSearchContract.View> viewProvider,
      Provider<CallesAutocompleteSearchContract.Navigator> navigatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider) {
    return new CallesAutocompleteSearchPresenter_Factory(viewProvider, navigatorProvider, misDatosAnunciantesRepositoryProvider);
  }

  public static CallesAutocompleteSearchPresenter newInstance(
      CallesAutocompleteSearchContract.View view,
      CallesAutocompleteSearchContract.Navigator navigator,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository) {
    // Calls the @Inject constructor, so the argument order must match it: view, navigator,
    // repository.
    return new CallesAutocompleteSearchPresenter(view, navigator, misDatosAnunciantesRepository);
  }
}
