/*
 * Creates GarantiasAnunciantePresenter instances from six providers: the view and navigator
 * contracts, AnnouncerRepository, UsuarioRepository, AuthManager and GTMMyAnnouncer. The
 * constructor and create only store them. get resolves every provider once per call and passes the
 * six results, in order, to newInstance, which invokes the presenter constructor. No presenter is
 * cached, so repeated get calls build separate presenters.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasAnunciantePresenter_Factory implements Factory<GarantiasAnunciantePresenter> {
    /**
     * The view and navigator are held as contract interfaces, so the concrete types bound in the
     * graph decide what the presenter talks to.
     */
    private final Provider<GarantiasAnuncianteContract.View> viewProvider;

    private final Provider<GarantiasAnuncianteContract.Navigator> navigatorProvider;

    private final Provider<AnnouncerRepository> announcerRepositoryProvider;

    private final Provider<UsuarioRepository> usuarioRepositoryProvider;

    /**
     * AuthManager is the one dependency this presenter takes that the facturacion presenter
     * factory does not; it comes from the graph like the rest.
     */
    private final Provider<AuthManager> authManagerProvider;

    private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

    /**
     * Only assigns the six fields, so a factory can be built before any repository or manager
     * exists.
     */
    public GarantiasAnunciantePresenter_Factory(Provider<GarantiasAnuncianteContract.View> viewProvider,
                                                Provider<GarantiasAnuncianteContract.Navigator> navigatorProvider,
                                                Provider<AnnouncerRepository> announcerRepositoryProvider,
                                                Provider<UsuarioRepository> usuarioRepositoryProvider,
                                                Provider<AuthManager> authManagerProvider,
                                                Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.announcerRepositoryProvider = announcerRepositoryProvider;
        this.usuarioRepositoryProvider = usuarioRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
    }

    /**
     * The providers are called left to right, view first and GTMMyAnnouncer last; an exception
     * from one stops the rest and no presenter is returned.
     */
    @Override
    public GarantiasAnunciantePresenter get() {
        return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), usuarioRepositoryProvider.get(), authManagerProvider.get(), gtmMyAnnouncerProvider.get());
    }

    /**
     * Returns a factory equivalent to calling the constructor with the same six providers.
     */
    public static GarantiasAnunciantePresenter_Factory create(Provider<GarantiasAnuncianteContract.View> viewProvider,
                                                              Provider<GarantiasAnuncianteContract.Navigator> navigatorProvider,
                                                              Provider<AnnouncerRepository> announcerRepositoryProvider,
                                                              Provider<UsuarioRepository> usuarioRepositoryProvider,
                                                              Provider<AuthManager> authManagerProvider,
                                                              Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        return new GarantiasAnunciantePresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, usuarioRepositoryProvider, authManagerProvider, gtmMyAnnouncerProvider);
    }

    /**
     * The parameter order must match the presenter constructor exactly: view, navigator,
     * AnnouncerRepository, UsuarioRepository, AuthManager, GTMMyAnnouncer.
     */
    public static GarantiasAnunciantePresenter newInstance(GarantiasAnuncianteContract.View view, GarantiasAnuncianteContract.Navigator navigator, AnnouncerRepository announcerRepository, UsuarioRepository usuarioRepository, AuthManager authManager, GTMMyAnnouncer gtmMyAnnouncer) {
        return new GarantiasAnunciantePresenter(view, navigator, announcerRepository, usuarioRepository, authManager, gtmMyAnnouncer);
    }
}
