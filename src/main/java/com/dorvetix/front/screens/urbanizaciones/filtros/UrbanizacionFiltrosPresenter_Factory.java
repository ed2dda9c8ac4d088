/*
 * Builds an UrbanizacionFiltrosPresenter from its view, its navigator and the urbanizacion search
 * result repository. The providers are stored at construction; get reads them in that order and
 * forwards the three values to newInstance, which calls the presenter constructor, so every get
 * builds a new presenter.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros;

import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionSearchResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionFiltrosPresenter_Factory implements Factory<UrbanizacionFiltrosPresenter> {
  private final Provider<UrbanizacionFiltrosContract.View> viewProvider;

  private final Provider<UrbanizacionFiltrosContract.Navigator> navigatorProvider;

  private final Provider<UrbanizacionSearchResultRepository> urbanizacionSearchResultRepositoryProvider;

  /**
   * Only stores the providers; resolution and any failure in it wait until get.
   */
  public UrbanizacionFiltrosPresenter_Factory(Provider<UrbanizacionFiltrosContract.View> viewProvider,
      Provider<UrbanizacionFiltrosContract.Navigator> navigatorProvider,
      Provider<UrbanizacionSearchResultRepository> urbanizacionSearchResultRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.urbanizacionSearchResultRepositoryProvider = urbanizacionSearchResultRepositoryProvider;
  }

  @Override
  public UrbanizacionFiltrosPresenter get() {
    // The three parameters have distinct types, so passing the values in the wrong order is a
    // compile error rather than a silent swap.
    return newInstance(viewProvider.get(), navigatorProvider.get(), urbanizacionSearchResultRepositoryProvider.get());
  }

  /**
   * A new factory is made on every call; no instance is cached as in the use case factories.
   */
  public static UrbanizacionFiltrosPresenter_Factory create(
      Provider<UrbanizacionFiltrosContract.View> viewProvider,
      Provider<UrbanizacionFiltrosContract.Navigator> navigatorProvider,
      Provider<UrbanizacionSearchResultRepository> urbanizacionSearchResultRepositoryProvider) {
    return new UrbanizacionFiltrosPresenter_Factory(viewProvider, navigatorProvider, urbanizacionSearchResultRepositoryProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold all three dependencies.
   */
  public static UrbanizacionFiltrosPresenter newInstance(UrbanizacionFiltrosContract.View view,
      UrbanizacionFiltrosContract.Navigator navigator,
      UrbanizacionSearchResultRepository urbanizacionSearchResultRepository) {
    return new UrbanizacionFiltrosPresenter(view, navigator, urbanizacionSearchResultRepository);
  }
}
