/*
 * Assembles a UbicacionPresenter from seven providers: the UbicacionContract view and navigator,
 * the MisDatosAnunciantes, Announcer and Geocode repositories, a GTMMyAnnouncer and a
 * GeocodingUtils. create and the constructor only keep the providers. get() resolves all seven and
 * passes them to newInstance, which calls the presenter's constructor, so a new presenter is built
 * on each get() call.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.GeocodeRepository;
import com.dorvetix.core.repository.MisDatosAnunciantesRepository;
import com.dorvetix.core.tools.map.GeocodingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbicacionPresenter_Factory implements Factory<UbicacionPresenter> {
  /**
   * There is one provider per constructor argument, kept as a provider rather than a value so that
   * each get() can resolve it again.
   */
  private final Provider<UbicacionContract.View> viewProvider;

  private final Provider<UbicacionContract.Navigator> navigatorProvider;

  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  private final Provider<GeocodingUtils> geocodingUtilsProvider;

  /**
   * Nothing is resolved here; the providers are held untouched until get(), so building this
   * factory creates none of the presenter's dependencies.
   */
  public UbicacionPresenter_Factory(Provider<UbicacionContract.View> viewProvider,
      Provider<UbicacionContract.Navigator> navigatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider,
      Provider<GeocodingUtils> geocodingUtilsProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
    this.geocodingUtilsProvider = geocodingUtilsProvider;
  }

  @Override
  public UbicacionPresenter get() {
    // Providers are resolved left to right in constructor parameter order, once each per call; if
    // one throws, the later ones are not resolved and no presenter is built.
    return newInstance(viewProvider.get(), navigatorProvider.get(), misDatosAnunciantesRepositoryProvider.get(), announcerRepositoryProvider.get(), geocodeRepositoryProvider.get(), gtmMyAnnouncerProvider.get(), geocodingUtilsProvider.get());
  }

  public static UbicacionPresenter_Factory create(Provider<UbicacionContract.View> viewProvider,
      Provider<UbicacionContract.Navigator> navigatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider,
      Provider<GeocodingUtils> geocodingUtilsProvider) {
    return new UbicacionPresenter_Factory(viewProvider, navigatorProvider, misDatosAnunciantesRepositoryProvider, announcerRepositoryProvider, geocodeRepositoryProvider, gtmMyAnnouncerProvider, geocodingUtilsProvider);
  }

  /**
   * Static so a presenter can be built from already-resolved dependencies without any providers;
   * the arguments follow UbicacionPresenter's constructor order.
   */
  public static UbicacionPresenter newInstance(UbicacionContract.View view,
      UbicacionContract.Navigator navigator,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository,
      AnnouncerRepository announcerRepository, GeocodeRepository geocodeRepository,
      GTMMyAnnouncer gtmMyAnnouncer, GeocodingUtils geocodingUtils) {
    return new UbicacionPresenter(view, navigator, misDatosAnunciantesRepository, announcerRepository, geocodeRepository, gtmMyAnnouncer, geocodingUtils);
  }
}
