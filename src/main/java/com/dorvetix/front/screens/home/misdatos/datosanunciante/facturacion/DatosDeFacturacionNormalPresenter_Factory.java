/*
 * Supplies DatosDeFacturacionNormalPresenter instances from five providers: the view contract, the
 * navigator contract, AnnouncerRepository, MisDatosAnunciantesRepository and GTMMyAnnouncer. The
 * constructor and create only store the providers. Nothing is resolved until get, which reads each
 * provider once and hands the five values to newInstance, which calls the presenter constructor.
 * The view and navigator are typed as contract interfaces, so the presenter receives whatever
 * concrete classes the graph binds to them.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosDeFacturacionNormalPresenter_Factory
        implements Factory<DatosDeFacturacionNormalPresenter> {
    /**
     * Typed as the contract's View interface, not as the fragment class, so the presenter depends
     * only on that interface.
     */
    private final Provider<DatosDeFacturacionNormalContract.View> viewProvider;

    private final Provider<DatosDeFacturacionNormalContract.Navigator> navigatorProvider;

    private final Provider<AnnouncerRepository> announcerRepositoryProvider;

    private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

    private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

    /**
     * Stores the providers without calling them, so creating the factory does not yet create the
     * view, the navigator or either repository.
     */
    public DatosDeFacturacionNormalPresenter_Factory(
            Provider<DatosDeFacturacionNormalContract.View> viewProvider,
            Provider<DatosDeFacturacionNormalContract.Navigator> navigatorProvider,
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
     * The arguments are evaluated left to right, view first and GTMMyAnnouncer last; if any
     * provider throws, the later ones are not called and no presenter is built.
     */
    @Override
    public DatosDeFacturacionNormalPresenter get() {
        return
                newInstance(
                        viewProvider.get(),
                        navigatorProvider.get(),
                        announcerRepositoryProvider.get(),
                        misDatosAnunciantesRepositoryProvider.get(),
                        gtmMyAnnouncerProvider.get());
    }

    /**
     * Same result as calling the constructor; kept static so the graph can obtain the factory
     * without naming the constructor.
     */
    public static DatosDeFacturacionNormalPresenter_Factory create(
            Provider<DatosDeFacturacionNormalContract.View> viewProvider,
            Provider<DatosDeFacturacionNormalContract.Navigator> navigatorProvider,
            Provider<AnnouncerRepository> announcerRepositoryProvider,
            Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
            Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        return new DatosDeFacturacionNormalPresenter_Factory(
                viewProvider,
                navigatorProvider,
                announcerRepositoryProvider,
                misDatosAnunciantesRepositoryProvider,
                gtmMyAnnouncerProvider);
    }

    /**
     * Builds the presenter straight from already resolved dependencies, passing them to the
     * constructor in the same order as the parameters.
     */
    public static DatosDeFacturacionNormalPresenter newInstance(DatosDeFacturacionNormalContract.View view,
                                                                DatosDeFacturacionNormalContract.Navigator navigator,
                                                                AnnouncerRepository announcerRepository,
                                                                MisDatosAnunciantesRepository misDatosAnunciantesRepository,
                                                                GTMMyAnnouncer gtmMyAnnouncer) {
        return new DatosDeFacturacionNormalPresenter(
                view,
                navigator,
                announcerRepository,
                misDatosAnunciantesRepository,
                gtmMyAnnouncer);
    }
}
