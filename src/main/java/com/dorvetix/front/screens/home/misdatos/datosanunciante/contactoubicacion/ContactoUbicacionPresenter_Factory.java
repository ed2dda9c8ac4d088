/*
 * Supplies ContactoUbicacionPresenter objects for Dagger from seven dependencies: the screen's
 * view and navigator, MisDatosAnunciantesRepository, AnnouncerRepository, GeocodeRepository,
 * GTMMyAnnouncer and GeocodingUtils. The providers are kept from construction onward. get()
 * resolves each of them and passes the values to newInstance, which calls the presenter's
 * constructor. create is the static way to build the factory itself.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.GeocodeRepository;
import com.dorvetix.core.repository.MisDatosAnunciantesRepository;
import com.dorvetix.core.tools.map.GeocodingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactoUbicacionPresenter_Factory
        implements Factory<ContactoUbicacionPresenter> {

    /**
     * None of these providers is resolved while the factory is built, so no dependency is created
     * until get() is called.
     */
    private final Provider<ContactoUbicacionContract.View> viewProvider;

    private final Provider<ContactoUbicacionContract.Navigator> navigatorProvider;

    private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

    private final Provider<AnnouncerRepository> announcerRepositoryProvider;

    private final Provider<GeocodeRepository> geocodeRepositoryProvider;

    private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

    private final Provider<GeocodingUtils> geocodingUtilsProvider;

    public ContactoUbicacionPresenter_Factory(Provider<ContactoUbicacionContract.View> viewProvider,
            Provider<ContactoUbicacionContract.Navigator> navigatorProvider,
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

    /**
     * Resolves all seven providers on every call, in the order of newInstance's parameters. Each
     * parameter has its own type, so a mix-up in the order fails to compile instead of passing the
     * wrong object.
     */
    @Override
    public ContactoUbicacionPresenter get() {
        return newInstance(
                viewProvider.get(),
                navigatorProvider.get(),
                misDatosAnunciantesRepositoryProvider.get(),
                announcerRepositoryProvider.get(),
                geocodeRepositoryProvider.get(),
                gtmMyAnnouncerProvider.get(),
                geocodingUtilsProvider.get());
    }

    /**
     * Does the same as the constructor; wiring code can call it without naming the constructor.
     */
    public static ContactoUbicacionPresenter_Factory create(
            Provider<ContactoUbicacionContract.View> viewProvider,
            Provider<ContactoUbicacionContract.Navigator> navigatorProvider,
            Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
            Provider<AnnouncerRepository> announcerRepositoryProvider,
            Provider<GeocodeRepository> geocodeRepositoryProvider,
            Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider,
            Provider<GeocodingUtils> geocodingUtilsProvider) {
        return new ContactoUbicacionPresenter_Factory(
                viewProvider,
                navigatorProvider,
                misDatosAnunciantesRepositoryProvider,
                announcerRepositoryProvider,
                geocodeRepositoryProvider,
                gtmMyAnnouncerProvider,
                geocodingUtilsProvider);
    }

    /**
     * Builds a presenter directly from objects that are already resolved, without any provider.
     * Nothing here checks for null.
     */
    public static ContactoUbicacionPresenter newInstance(ContactoUbicacionContract.View view,
            ContactoUbicacionContract.Navigator navigator,
            MisDatosAnunciantesRepository misDatosAnunciantesRepository,
            AnnouncerRepository announcerRepository, GeocodeRepository geocodeRepository,
            GTMMyAnnouncer gtmMyAnnouncer, GeocodingUtils geocodingUtils) {
        return new ContactoUbicacionPresenter(
                view,
                navigator,
                misDatosAnunciantesRepository,
                announcerRepository,
                geocodeRepository,
                gtmMyAnnouncer,
                geocodingUtils);
    }
}
