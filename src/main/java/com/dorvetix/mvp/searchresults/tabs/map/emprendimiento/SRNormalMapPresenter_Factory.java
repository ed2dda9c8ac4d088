/*
 * Builds fully wired search-result map presenters for the dependency-injection container. get()
 * constructs an SRNormalMapPresenter from a view and a navigator, then sets twelve more
 * dependencies through the static setters of two members injectors before returning it. The
 * fourteen providers are captured once, when the factory is built, and are only queried when get()
 * runs, so each presenter draws its dependencies at that moment. Because construction comes before
 * field injection, the presenter's constructor runs before any repository or the AuthManager has
 * been set on it.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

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

/**
 * Implements Dagger's Factory, so the container can call get() each time it needs a presenter; the
 * class keeps no state beyond its final provider fields.
 */
public final class SRNormalMapPresenter_Factory implements Factory<SRNormalMapPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the remaining twelve feed the field
   * injection done in get().
   */
  private final Provider<SRNormalMapContract.View> viewProvider;

  private final Provider<SRNormalMapContract.Navigator> normalMapNavigatorProvider;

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

  private final Provider<SearchAreaRepository> searchAreaRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory resolves no
   * dependency until the first presenter is requested.
   */
  public SRNormalMapPresenter_Factory(Provider<SRNormalMapContract.View> viewProvider,
      Provider<SRNormalMapContract.Navigator> normalMapNavigatorProvider,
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
    this.viewProvider = viewProvider;
    this.normalMapNavigatorProvider = normalMapNavigatorProvider;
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

  @Override
  public SRNormalMapPresenter get() {
    // Constructor arguments come first, so the view and navigator are available from construction
    // on, while the fields set below are still unset inside the constructor itself.
    SRNormalMapPresenter instance = newInstance(viewProvider.get(), normalMapNavigatorProvider.get());
    // The first ten setters come from SearchResultsBaseTabPresenter_MembersInjector and the last
    // two from SRBaseMapPresenter_MembersInjector. Every provider is asked again on each call to
    // this factory's get(), so whether presenters share repositories depends on how those
    // providers are scoped.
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
    // The two map-level dependencies are set last, after all ten from the search-results base,
    // which is the same order used by SRNormalMapPresenter_MembersInjector.injectMembers.
    SRBaseMapPresenter_MembersInjector.injectSearchAreaRepository(instance, searchAreaRepositoryProvider.get());
    SRBaseMapPresenter_MembersInjector.injectAvisoRepository(instance, avisoRepositoryProvider.get());
    // The presenter is returned only after all twelve field injections, so callers of this method
    // never receive a half-wired instance.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor: it takes the same fourteen providers in the
   * same order and wraps them without resolving any.
   */
  public static SRNormalMapPresenter_Factory create(
      Provider<SRNormalMapContract.View> viewProvider,
      Provider<SRNormalMapContract.Navigator> normalMapNavigatorProvider,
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
    return new SRNormalMapPresenter_Factory(viewProvider, normalMapNavigatorProvider, usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, searchAreaRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter has none of the twelve injected fields
   * set. A caller using this directly must pass it through
   * SRNormalMapPresenter_MembersInjector.injectMembers, or the same setters, before use.
   */
  public static SRNormalMapPresenter newInstance(SRNormalMapContract.View view,
      SRNormalMapContract.Navigator normalMapNavigator) {
    return new SRNormalMapPresenter(view, normalMapNavigator);
  }
}
