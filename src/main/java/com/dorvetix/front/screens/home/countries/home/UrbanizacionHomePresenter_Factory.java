/*
 * Assembles the home presenter from four dependencies: its view, its navigator, and repositories
 * for region searches and suggested searches. The constructor and create only store the four
 * providers. get resolves all four and passes them to newInstance, which calls the presenter
 * constructor. Every get call yields a new presenter. Whether the dependencies are shared between
 * presenters depends on how their providers are bound.
 */
package com.dorvetix.front.screens.home.countries.home;

import com.dorvetix.core.repositoryroom.urbanizacion.BusquedaSugeridaRepository;
import com.dorvetix.core.repositoryroom.urbanizacion.RegionBusquedaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionHomePresenter_Factory implements Factory<UrbanizacionHomePresenter> {
  private final Provider<UrbanizacionHomeContract.View> viewProvider;

  private final Provider<UrbanizacionHomeContract.Navigator> navigatorProvider;

  private final Provider<RegionBusquedaRepository> regionBusquedaRepositoryProvider;

  private final Provider<BusquedaSugeridaRepository> busquedaSugeridaRepositoryProvider;

  public UrbanizacionHomePresenter_Factory(Provider<UrbanizacionHomeContract.View> viewProvider,
      Provider<UrbanizacionHomeContract.Navigator> navigatorProvider,
      Provider<RegionBusquedaRepository> regionBusquedaRepositoryProvider,
      Provider<BusquedaSugeridaRepository> busquedaSugeridaRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.regionBusquedaRepositoryProvider = regionBusquedaRepositoryProvider;
    this.busquedaSugeridaRepositoryProvider = busquedaSugeridaRepositoryProvider;
  }

  @Override
  public UrbanizacionHomePresenter get() {
    // Providers are resolved left to right in parameter order: view, navigator, region search
    // repository, then suggested search repository. If one of them throws, the providers after it
    // are never asked.
    return newInstance(viewProvider.get(), navigatorProvider.get(), regionBusquedaRepositoryProvider.get(), busquedaSugeridaRepositoryProvider.get());
  }

  public static UrbanizacionHomePresenter_Factory create(
      Provider<UrbanizacionHomeContract.View> viewProvider,
      Provider<UrbanizacionHomeContract.Navigator> navigatorProvider,
      Provider<RegionBusquedaRepository> regionBusquedaRepositoryProvider,
      Provider<BusquedaSugeridaRepository> busquedaSugeridaRepositoryProvider) {
    return new UrbanizacionHomePresenter_Factory(viewProvider, navigatorProvider, regionBusquedaRepositoryProvider, busquedaSugeridaRepositoryProvider);
  }

  public static UrbanizacionHomePresenter newInstance(UrbanizacionHomeContract.View view,
      UrbanizacionHomeContract.Navigator navigator,
      RegionBusquedaRepository regionBusquedaRepository,
      BusquedaSugeridaRepository busquedaSugeridaRepository) {
    // Arguments go to the presenter constructor in the same order newInstance declares them, with
    // no checks or wrapping.
    return new UrbanizacionHomePresenter(view, navigator, regionBusquedaRepository, busquedaSugeridaRepository);
  }
}
