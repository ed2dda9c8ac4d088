/*
 * Injects the twelve field dependencies of an existing SRUrbanizacionCardsPresenter without
 * constructing it, for callers that already hold an instance. It takes the same field providers as
 * SRUrbanizacionCardsPresenter_Factory minus the three constructor ones, and its injectMembers
 * repeats the factory's field steps in the same order. Ten fields belong to
 * SearchResultsBaseTabPresenter and two to SRBaseCardsPresenter; the actual writes are handed to
 * those classes' static inject methods, so this class holds only providers.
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
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter_MembersInjector;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRUrbanizacionCardsPresenter_MembersInjector implements MembersInjector<SRUrbanizacionCardsPresenter> {
  /**
   * Every provider field is final and set once in the constructor, so one injector can be reused
   * for any number of presenters.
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
   * The second SearchAvisoRepository provider, used only for SRBaseCardsPresenter's field;
   * searchAvisoRepositoryProvider serves the SearchResultsBaseTabPresenter one, and the compiler
   * cannot tell them apart if they are swapped.
   */
  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2;

  /**
   * Unlike the factory's constructor, parameters here follow the injection order, with the two
   * SearchAvisoRepository providers in eighth and twelfth place; a caller must match these
   * positions exactly.
   */
  public SRUrbanizacionCardsPresenter_MembersInjector(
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
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2) {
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
   * Only forwards to the constructor in the same parameter order, so the positional rule above
   * applies here too.
   */
  public static MembersInjector<SRUrbanizacionCardsPresenter> create(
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
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2) {
    return new SRUrbanizacionCardsPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, availableFilterRepositoryProvider, searchAvisoRepositoryProvider2);
  }

  /**
   * Sets SearchResultsBaseTabPresenter's fields before SRBaseCardsPresenter's, each value freshly
   * taken from its provider on every call; calling it twice replaces every field with new provider
   * results. If a provider throws, the fields already written stay set and the later ones are not
   * touched.
   */
  @Override
  public void injectMembers(SRUrbanizacionCardsPresenter instance) {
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
    // The two SRBaseCardsPresenter fields go last, after all ten SearchResultsBaseTabPresenter
    // fields, matching the order in SRUrbanizacionCardsPresenter_Factory.get.
    SRBaseCardsPresenter_MembersInjector.injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
    SRBaseCardsPresenter_MembersInjector.injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider2.get());
  }
}
