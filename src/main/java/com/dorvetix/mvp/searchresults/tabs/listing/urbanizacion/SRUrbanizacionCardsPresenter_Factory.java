/*
 * Creates SRUrbanizacionCardsPresenter instances: three dependencies go through the constructor,
 * and twelve more are written into fields afterwards, ten declared on
 * SearchResultsBaseTabPresenter and two on SRBaseCardsPresenter. The fifteen providers are
 * captured once, through create or the constructor, and queried again on every get, so the factory
 * itself keeps no presenter. Two providers carry SearchAvisoRepository, one for each of the two
 * classes that declare a field of that type, and they are kept apart as
 * searchAvisoRepositoryProvider and searchAvisoRepositoryProvider2.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion;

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
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRUrbanizacionCardsPresenter_Factory implements Factory<SRUrbanizacionCardsPresenter> {
  private final Provider<SRUrbanizacionCardContract.View> viewProvider;

  private final Provider<SRUrbanizacionCardContract.Navigator> navigatorProvider;

  private final Provider<UrbanizacionRepository> urbanizacionRepositoryProvider;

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
   * Feeds SRBaseCardsPresenter's SearchAvisoRepository field, while searchAvisoRepositoryProvider
   * feeds the one on SearchResultsBaseTabPresenter; because both share a type, swapping them would
   * still compile but would give each field the other's provider.
   */
  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2;

  /**
   * Parameters come in a different order than the fields are declared. Each one is assigned by
   * name below, so the order matters only to callers, who must match it position by position; the
   * two SearchAvisoRepository providers, fourth and fourteenth, are the easiest to swap unnoticed.
   */
  public SRUrbanizacionCardsPresenter_Factory(
      Provider<SRUrbanizacionCardContract.View> viewProvider,
      Provider<SRUrbanizacionCardContract.Navigator> navigatorProvider,
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<PrefEmprendimientoHomeSearchRepository> prefEmprendimientoHomeSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.urbanizacionRepositoryProvider = urbanizacionRepositoryProvider;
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
   * Builds through newInstance first, then injects SearchResultsBaseTabPresenter's fields before
   * SRBaseCardsPresenter's, the same order SRUrbanizacionCardsPresenter_MembersInjector uses.
   * Because fields are set only after the constructor returns, the constructor and anything it
   * calls see these twelve fields unset. Each call yields a new presenter and calls get once on
   * all fifteen providers.
   */
  @Override
  public SRUrbanizacionCardsPresenter get() {
    // The view, navigator and UrbanizacionRepository are resolved before any field provider, since
    // the presenter must exist before it can receive fields.
    SRUrbanizacionCardsPresenter instance = newInstance(viewProvider.get(), navigatorProvider.get(), urbanizacionRepositoryProvider.get());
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
    // These two fields belong to SRBaseCardsPresenter; each SearchAvisoRepository field is fed by
    // its own provider, and whether both yield the same object depends on how the component binds
    // that type.
    SRBaseCardsPresenter_MembersInjector.injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
    SRBaseCardsPresenter_MembersInjector.injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider2.get());
    return instance;
  }

  /**
   * Arguments are matched by position only, so keep the order identical to the constructor's and to
   * the order Dagger passes them in: constructor arguments, then the supertypes' @Inject fields in
   * declaration order (SearchResultsBaseTabPresenter first, then SRBaseCardsPresenter).
   */
  public static SRUrbanizacionCardsPresenter_Factory create(
      Provider<SRUrbanizacionCardContract.View> viewProvider,
      Provider<SRUrbanizacionCardContract.Navigator> navigatorProvider,
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<PrefEmprendimientoHomeSearchRepository> prefEmprendimientoHomeSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider) {
    return new SRUrbanizacionCardsPresenter_Factory(viewProvider, navigatorProvider, urbanizacionRepositoryProvider, searchAvisoRepositoryProvider, ignoredRepositoryProvider, tableroFavoritoRepositoryProvider, authManagerProvider, usuarioRepositoryProvider, announcerRepositoryProvider, visitasRepositoryProvider, conversacionesRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, searchAvisoRepositoryProvider2, availableFilterRepositoryProvider);
  }

  /**
   * Constructs the presenter with only the three constructor dependencies and injects nothing, so
   * a presenter made this way has all twelve field dependencies unset until the field inject calls
   * fill them.
   */
  public static SRUrbanizacionCardsPresenter newInstance(SRUrbanizacionCardContract.View view,
      SRUrbanizacionCardContract.Navigator navigator, UrbanizacionRepository urbanizacionRepository) {
    return new SRUrbanizacionCardsPresenter(view, navigator, urbanizacionRepository);
  }
}
