/*
 * Fills the twelve injected dependencies of an already built SREmprendimientoCardsPresenter by
 * implementing Dagger's MembersInjector. Unlike the factory, it never constructs the presenter and
 * needs no view or navigator, so the caller must pass an instance whose constructor has already
 * run. create and the constructor only store the providers. injectMembers resolves each provider
 * and passes the value to the same static injector methods, in the same order, that the factory's
 * get uses. Both paths therefore set the same fields in the same sequence.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can be reused across many presenters, and
 * each injectMembers call asks every provider again.
 */
public final class SREmprendimientoCardsPresenter_MembersInjector implements MembersInjector<SREmprendimientoCardsPresenter> {

    /**
     * Same provider set as the factory minus the view and navigator, which belong to construction
     * rather than injection.
     */
    private final Provider<UsuarioRepository> usuarioRepositoryProvider;
    private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;
    private final Provider<IgnoredRepository> ignoredRepositoryProvider;
    private final Provider<VisitasRepository> visitasRepositoryProvider;
    private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;
    private final Provider<PrefEmprendimientoHomeSearchRepository> prefEmprendimientoHomeSearchRepositoryProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;
    private final Provider<AnnouncerRepository> announcerRepositoryProvider;
    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;
    private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;
    /**
     * Feeds the cards-level SearchAvisoRepository injection, distinct from
     * searchAvisoRepositoryProvider, which feeds the base-tab-level one; both have the same type,
     * so their parameter positions must not be swapped.
     */
    private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2;


    /**
     * Stores the providers without resolving them, and nothing is looked up until injectMembers
     * runs.
     */
    public SREmprendimientoCardsPresenter_MembersInjector(
            Provider<UsuarioRepository> usuarioRepositoryProvider,
            Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
            Provider<IgnoredRepository> ignoredRepositoryProvider,
            Provider<VisitasRepository> visitasRepositoryProvider,
            Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
            Provider<PrefEmprendimientoHomeSearchRepository> prefEmprendimientoHomeSearchRepositoryProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
            Provider<AnnouncerRepository> announcerRepositoryProvider,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
            Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2
    ) {

        this.usuarioRepositoryProvider = usuarioRepositoryProvider;
        this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
        this.ignoredRepositoryProvider = ignoredRepositoryProvider;
        this.visitasRepositoryProvider = visitasRepositoryProvider;
        this.prefHomeSearchRepositoryProvider = prefHomeSearchRepositoryProvider;
        this.prefEmprendimientoHomeSearchRepositoryProvider = prefEmprendimientoHomeSearchRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
        this.announcerRepositoryProvider = announcerRepositoryProvider;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
        this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
        this.searchAvisoRepositoryProvider2 = searchAvisoRepositoryProvider2;
    }


    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers; the arguments are forwarded positionally in declaration order.
     */
    public static MembersInjector<SREmprendimientoCardsPresenter> create(
            Provider<UsuarioRepository> usuarioRepositoryProvider,
            Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
            Provider<IgnoredRepository> ignoredRepositoryProvider,
            Provider<VisitasRepository> visitasRepositoryProvider,
            Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
            Provider<PrefEmprendimientoHomeSearchRepository> prefEmprendimientoHomeSearchRepositoryProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
            Provider<AnnouncerRepository> announcerRepositoryProvider,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
            Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2
    ) {
        return new SREmprendimientoCardsPresenter_MembersInjector(
                usuarioRepositoryProvider,
                tableroFavoritoRepositoryProvider,
                ignoredRepositoryProvider,
                visitasRepositoryProvider,
                prefHomeSearchRepositoryProvider,
                prefEmprendimientoHomeSearchRepositoryProvider,
                authManagerProvider,
                searchAvisoRepositoryProvider,
                announcerRepositoryProvider,
                conversacionesRepositoryProvider,
                availableFilterRepositoryProvider,
                searchAvisoRepositoryProvider2
        );
    }

    /**
     * Expects a presenter that has already been constructed; a null instance is handed straight to
     * the first injector method, and that method decides the outcome.
     */
    @Override
    public void injectMembers(SREmprendimientoCardsPresenter instance) {
        // Order matches the factory, with the ten base-tab fields first and then the two
        // cards-level ones; if a provider throws midway, the earlier fields stay set and the later
        // ones keep whatever they held before.
        SearchResultsBaseTabPresenter_MembersInjector.injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectTableroFavoritoRepository(instance, tableroFavoritoRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectIgnoredRepository(instance, ignoredRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectVisitasRepository(instance, visitasRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectPrefHomeSearchRepository(instance, prefHomeSearchRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectPrefEmprendimientoHomeSearchRepository(instance, prefEmprendimientoHomeSearchRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectAnnouncerRepository(instance, announcerRepositoryProvider.get());
        SearchResultsBaseTabPresenter_MembersInjector.injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
        // The cards-level injector takes over here for the available-filter repository and its own
        // SearchAvisoRepository.
        SRBaseCardsPresenter_MembersInjector.injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
        // Uses searchAvisoRepositoryProvider2, so this field and the base-tab one set above may
        // hold different repository objects if the two providers differ.
        SRBaseCardsPresenter_MembersInjector.injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider2.get());
    }
}
