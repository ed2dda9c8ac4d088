/*
 * Builds a CallesAutocompleteSearchPresenter from three providers: the contract's view and
 * navigator and a MisDatosAnunciantesRepository. The constructor and create only store the
 * providers. get() resolves all three and passes them to newInstance, which calls the presenter
 * constructor, so each get() yields a new presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete;

import com.dorvetix.core.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallesAutocompleteSearchPresenter_Factory implements Factory<CallesAutocompleteSearchPresenter> {
  private final Provider<CallesAutocompleteSearchContract.View> viewProvider;

  private final Provider<CallesAutocompleteSearchContract.Navigator> navigatorProvider;

  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  /**
   * Nothing is resolved here, so building the factory creates none of the presenter's
   * dependencies.
   */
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
    // Resolved in constructor parameter order, view first; an exception from any provider stops
    // the build before the presenter is constructed.
    return newInstance(viewProvider.get(), navigatorProvider.get(), misDatosAnunciantesRepositoryProvider.get());
  }

  public static CallesAutocompleteSearchPresenter_Factory create(
      Provider<CallesAutocompleteSearchContract.View> viewProvider,
      Provider<CallesAutocompleteSearchContract.Navigator> navigatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider) {
    return new CallesAutocompleteSearchPresenter_Factory(viewProvider, navigatorProvider, misDatosAnunciantesRepositoryProvider);
  }

  /**
   * Static so a presenter can be built from dependencies already in hand, with no providers
   * involved.
   */
  public static CallesAutocompleteSearchPresenter newInstance(
      CallesAutocompleteSearchContract.View view,
      CallesAutocompleteSearchContract.Navigator navigator,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository) {
    return new CallesAutocompleteSearchPresenter(view, navigator, misDatosAnunciantesRepository);
  }
}
