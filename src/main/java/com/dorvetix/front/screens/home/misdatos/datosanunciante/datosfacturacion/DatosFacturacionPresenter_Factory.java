/*
 * Supplies DatosFacturacionPresenter objects for Dagger from five dependencies: the screen's view
 * and navigator, AnnouncerRepository, MisDatosAnunciantesRepository and GTMMyAnnouncer. The
 * providers are kept from construction onward. get() resolves each of them and passes the values
 * to newInstance, which calls the presenter's constructor. Unlike
 * ContactoUbicacionPresenter_Factory, AnnouncerRepository comes before
 * MisDatosAnunciantesRepository here.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosFacturacionPresenter_Factory implements Factory<DatosFacturacionPresenter> {

    /**
     * None of these providers is resolved while the factory is built, so no dependency is created
     * until get() is called.
     */
    private final Provider<DatosFacturacionContract.View> viewProvider;

    private final Provider<DatosFacturacionContract.Navigator> navigatorProvider;

    private final Provider<AnnouncerRepository> announcerRepositoryProvider;

    private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

    private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

    public DatosFacturacionPresenter_Factory(Provider<DatosFacturacionContract.View> viewProvider,
            Provider<DatosFacturacionContract.Navigator> navigatorProvider,
            Provider<AnnouncerRepository> announcerRepositoryProvider,
            Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
            Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.announcerRepositoryProvider = announcerRepositoryProvider;
        this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
        this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
    }

    /**
     * Resolves all five providers on every call, in the order of newInstance's parameters. Each
     * parameter has its own type, so a mix-up in the order fails to compile.
     */
    @Override
    public DatosFacturacionPresenter get() {
        return newInstance(
                viewProvider.get(),
                navigatorProvider.get(),
                announcerRepositoryProvider.get(),
                misDatosAnunciantesRepositoryProvider.get(),
                gtmMyAnnouncerProvider.get());
    }

    /**
     * Does the same as the constructor; wiring code can call it without naming the constructor.
     */
    public static DatosFacturacionPresenter_Factory create(
            Provider<DatosFacturacionContract.View> viewProvider,
            Provider<DatosFacturacionContract.Navigator> navigatorProvider,
            Provider<AnnouncerRepository> announcerRepositoryProvider,
            Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
            Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        return new DatosFacturacionPresenter_Factory(
                viewProvider,
                navigatorProvider,
                announcerRepositoryProvider,
                misDatosAnunciantesRepositoryProvider,
                gtmMyAnnouncerProvider);
    }

    /**
     * Builds a presenter directly from objects that are already resolved, without any provider.
     * Nothing here checks for null.
     */
    public static DatosFacturacionPresenter newInstance(DatosFacturacionContract.View view,
            DatosFacturacionContract.Navigator navigator, AnnouncerRepository announcerRepository,
            MisDatosAnunciantesRepository misDatosAnunciantesRepository,
            GTMMyAnnouncer gtmMyAnnouncer) {
        return new DatosFacturacionPresenter(
                view,
                navigator,
                announcerRepository,
                misDatosAnunciantesRepository,
                gtmMyAnnouncer);
    }
}
