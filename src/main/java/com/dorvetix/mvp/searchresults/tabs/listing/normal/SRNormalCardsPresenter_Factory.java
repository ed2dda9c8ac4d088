/*
 * Builds a fully wired search-results presenter for Dagger from fourteen providers. get() passes
 * the view and navigator into the constructor, then sets twelve more dependencies through the two
 * parent-level members injectors. Nothing is cached, so each get() call asks every provider again
 * and returns a distinct presenter object. create() and the constructor take the providers in one
 * fixed order, and newInstance() is the construction step alone, without field injection.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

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

public final class SRNormalCardsPresenter_Factory implements Factory<SRNormalCardsPresenter> {
  /**
   * The view and navigator providers are the only ones used by the constructor; the other twelve
   * feed field injection after construction.
   */
  private final Provider<SRNormalCardsContract.View> viewProvider;

  private final Provider<SRNormalCardsContract.Navigator> normalCardsNavigatorProvider;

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
   * This is a second provider of the same repository type as searchAvisoRepositoryProvider. It
   * feeds the cards-level injector rather than the tab-level one, so the two bindings can be
   * supplied separately.
   */
  private final Provider<SearchAvisoRepository> baseSearchAvisoRepositoryProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a missing binding or a
   * null provider only shows up when get() runs.
   */
  public SRNormalCardsPresenter_Factory(
      Provider<SRNormalCardsContract.View> viewProvider,
      Provider<SRNormalCardsContract.Navigator> normalCardsNavigatorProvider,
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
      Provider<SearchAvisoRepository> baseSearchAvisoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.normalCardsNavigatorProvider = normalCardsNavigatorProvider;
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
    this.baseSearchAvisoRepositoryProvider = baseSearchAvisoRepositoryProvider;
  }

  /**
   * Construction happens before any field injection, so the presenter's constructor cannot rely on
   * the injected repositories or the auth manager, because they are still unset while it runs.
   */
  @Override
  public SRNormalCardsPresenter get() {
    SRNormalCardsPresenter instance = newInstance(viewProvider.get(), normalCardsNavigatorProvider.get());
    // Ten calls set the tab-level fields first, then two calls set the cards-level fields, and
    // each provider's get() is invoked once per presenter.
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
    // The cards-level injector handles the fields declared by the cards base presenter, including
    // its own search repository taken from baseSearchAvisoRepositoryProvider.
    SRBaseCardsPresenter_MembersInjector.injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
    SRBaseCardsPresenter_MembersInjector.injectSearchAvisoRepository(instance, baseSearchAvisoRepositoryProvider.get());
    // The instance is returned only after all twelve fields have been set. If any provider throws,
    // the exception leaves get() and the partly built presenter is dropped.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. The argument order matters: both search
   * repository providers share one type, so swapping them still compiles but routes each one to
   * the other field.
   */
  public static SRNormalCardsPresenter_Factory create(
      Provider<SRNormalCardsContract.View> viewProvider,
      Provider<SRNormalCardsContract.Navigator> normalCardsNavigatorProvider,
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
      Provider<SearchAvisoRepository> baseSearchAvisoRepositoryProvider) {
    return new SRNormalCardsPresenter_Factory(viewProvider, normalCardsNavigatorProvider, usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, availableFilterRepositoryProvider, baseSearchAvisoRepositoryProvider);
  }

  /**
   * Calls only the two-argument constructor, so a presenter made this way has none of the twelve
   * injected fields set until a members injector runs on it.
   */
  public static SRNormalCardsPresenter newInstance(SRNormalCardsContract.View view,
      SRNormalCardsContract.Navigator normalCardsNavigator) {
    return new SRNormalCardsPresenter(view, normalCardsNavigator);
  }
}
