/*
 * Builds fully wired SREmprendimientoCardsPresenter objects for Dagger by pairing a constructor
 * call with field injection. The constructor and create store fourteen javax.inject providers
 * without calling them, so nothing is resolved until get runs. Each get call first pulls the view
 * and navigator to construct the presenter through newInstance. It then pulls the other twelve
 * providers and hands each value to a static injector method, so the object is returned only after
 * every one of those fields has been set. Provider order matters throughout, because two
 * parameters share the SearchAvisoRepository type.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers get presenters only through get; the class never holds a
 * presenter and keeps no state beyond its final provider references.
 */
public final class SREmprendimientoCardsPresenter_Factory implements Factory<SREmprendimientoCardsPresenter> {
    /**
     * Supplies the first constructor argument; this and the navigator provider are the only
     * dependencies passed through the constructor rather than set after construction.
     */
    private final Provider<SREmprendimientoCardsContract.View> viewProvider;

    private final Provider<SREmprendimientoCardsContract.Navigator> emprendimientoCardsNavigatorProvider;

    /**
     * The ten providers from here through conversacionesRepositoryProvider feed injector methods
     * declared for the base tab presenter, and the last two feed injector methods declared for the
     * base cards presenter.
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
     * A second SearchAvisoRepository source, kept apart from searchAvisoRepositoryProvider because
     * it feeds the cards-level injection while the other feeds the base-tab-level one; whether
     * both yield the same object depends on the providers passed in.
     */
    private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2;


    /**
     * Only stores the providers and calls get on none of them, so dependencies are resolved lazily
     * and again for each presenter built.
     */
    public SREmprendimientoCardsPresenter_Factory(
            Provider<SREmprendimientoCardsContract.View> viewProvider,
            Provider<SREmprendimientoCardsContract.Navigator> emprendimientoCardsNavigatorProvider,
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

        this.viewProvider = viewProvider;
        this.emprendimientoCardsNavigatorProvider = emprendimientoCardsNavigatorProvider;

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
        // Assignments are positional, and searchAvisoRepositoryProvider and
        // searchAvisoRepositoryProvider2 have the same type, so swapping their arguments still
        // compiles and silently crosses the two injections.
        this.searchAvisoRepositoryProvider2 = searchAvisoRepositoryProvider2;
    }

    @Override
    public SREmprendimientoCardsPresenter get() {
        // The presenter must exist before any field can be injected, so the view and navigator are
        // resolved first; each get call yields a new presenter because newInstance always uses
        // new, and every provider is asked once per call.
        SREmprendimientoCardsPresenter instance = newInstance(viewProvider.get(), emprendimientoCardsNavigatorProvider.get());
        // Base-tab fields are set before the cards-level ones, all on the same instance; if any
        // provider throws, the exception leaves get and the partly wired presenter is never
        // returned.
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
        // From here the cards-level injector sets its two fields, and its SearchAvisoRepository
        // comes from searchAvisoRepositoryProvider2 rather than the provider used above.
        SRBaseCardsPresenter_MembersInjector.injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
        SRBaseCardsPresenter_MembersInjector.injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider2.get());

        // By this point both constructor arguments and all twelve injected fields are in place.
        return instance;
    }

    /**
     * Static entry point equal to the constructor that takes the providers in the same order
     * without checking them, so a null provider fails only when get calls it.
     */
    public static SREmprendimientoCardsPresenter_Factory create(
            Provider<SREmprendimientoCardsContract.View> viewProvider,
            Provider<SREmprendimientoCardsContract.Navigator> emprendimientoCardsNavigatorProvider,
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
        return new SREmprendimientoCardsPresenter_Factory(
                viewProvider,
                emprendimientoCardsNavigatorProvider,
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
     * Plain construction from already resolved values with no field injection; a presenter made
     * this way lacks the twelve injected dependencies until a members injector fills them in.
     */
    public static SREmprendimientoCardsPresenter newInstance(
            SREmprendimientoCardsContract.View view, SREmprendimientoCardsContract.Navigator emprendimientoCardsNavigator
    ) {
        return new SREmprendimientoCardsPresenter(view, emprendimientoCardsNavigator);
    }
}
