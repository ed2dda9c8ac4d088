/*
 * Creates SREmprendimientoMapPresenter objects for Dagger from fourteen providers kept since
 * construction. get first builds the presenter through its constructor from the view and
 * navigator. It then sets twelve repository and manager dependencies through the injector helpers
 * of SearchResultsBaseTabPresenter and SRBaseMapPresenter, in that order. Every get call asks all
 * fourteen providers and returns a new presenter, so any sharing depends on the scope of the
 * bindings behind them. The static create and newInstance methods give callers construction
 * without an existing factory instance.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.SearchAreaRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SREmprendimientoMapPresenter_Factory implements Factory<SREmprendimientoMapPresenter> {
  /**
   * These are the only two providers used at construction time; the other twelve feed members set
   * after the constructor returns.
   */
  private final Provider<SREmprendimientoMapContract.View> viewProvider;

  private final Provider<SREmprendimientoMapContract.Navigator> emprendimientoMapNavigatorProvider;

  /**
   * These ten feed members of SearchResultsBaseTabPresenter, set in get through its injector
   * helper.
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

  /**
   * These two feed SRBaseMapPresenter's own members and are set last in get.
   */
  private final Provider<SearchAreaRepository> searchAreaRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  /**
   * Only stores the providers, so constructing the factory never asks any provider for a value.
   * Every provider type differs, so passing them in the wrong order fails to compile.
   */
  public SREmprendimientoMapPresenter_Factory(Provider<SREmprendimientoMapContract.View> viewProvider,
      Provider<SREmprendimientoMapContract.Navigator> emprendimientoMapNavigatorProvider,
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
      Provider<SearchAreaRepository> searchAreaRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    // A null provider is stored as it is and fails only when get calls it.
    this.viewProvider = viewProvider;
    this.emprendimientoMapNavigatorProvider = emprendimientoMapNavigatorProvider;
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
    this.searchAreaRepositoryProvider = searchAreaRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
  }

  /**
   * Each call yields a new presenter object; this factory caches nothing.
   */
  @Override
  public SREmprendimientoMapPresenter get() {
    // Constructor injection comes first, so the repositories set below are not yet injected while
    // SREmprendimientoMapPresenter's constructor and its parents' constructors run, and those
    // constructors cannot use them.
    SREmprendimientoMapPresenter instance = newInstance(viewProvider.get(), emprendimientoMapNavigatorProvider.get());
    // The ten base-tab members follow in a fixed order; each provider is asked exactly once per
    // get call, so a provider that yields new objects gives this presenter its own.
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
    // Map-specific members come after the base-tab ones; if a provider throws here, the half-built
    // instance is never returned, since get only returns after the last injection.
    SRBaseMapPresenter_MembersInjector.injectSearchAreaRepository(instance, searchAreaRepositoryProvider.get());
    SRBaseMapPresenter_MembersInjector.injectAvisoRepository(instance, avisoRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static SREmprendimientoMapPresenter_Factory create(
      Provider<SREmprendimientoMapContract.View> viewProvider,
      Provider<SREmprendimientoMapContract.Navigator> emprendimientoMapNavigatorProvider,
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
      Provider<SearchAreaRepository> searchAreaRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    return new SREmprendimientoMapPresenter_Factory(viewProvider, emprendimientoMapNavigatorProvider, usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, searchAreaRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * Builds a presenter from plain values with only the constructor, so the twelve members that get
   * sets afterward remain uninjected and are left for the caller to set.
   */
  public static SREmprendimientoMapPresenter newInstance(SREmprendimientoMapContract.View view,
      SREmprendimientoMapContract.Navigator emprendimientoMapNavigator) {
    return new SREmprendimientoMapPresenter(view, emprendimientoMapNavigator);
  }
}
