/*
 * Fills the twelve injectable fields of an already constructed search-results presenter for
 * Dagger, using the same providers and the same sequence as the presenter's factory. create() and
 * the constructor only store the providers. injectMembers() asks each provider for a value and
 * hands it to the tab-level or the cards-level injector. The view and navigator go through the
 * presenter's constructor, so they are not part of this injector and must already be in place on
 * the instance passed in.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can be reused across many
 * presenter instances.
 */
public final class SRNormalCardsPresenter_MembersInjector implements MembersInjector<SRNormalCardsPresenter> {
  /**
   * The first ten providers feed fields of the tab base presenter, in the same order as the
   * injection calls below.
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
   * This has the same repository type as searchAvisoRepositoryProvider but is a separate provider,
   * delivered through the cards-level injector so each base class's field can be bound
   * independently.
   */
  private final Provider<SearchAvisoRepository> baseSearchAvisoRepositoryProvider;

  /**
   * Keeps the providers only; none is invoked or null-checked until injectMembers runs.
   */
  public SRNormalCardsPresenter_MembersInjector(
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
   * Returns the injector typed as the Dagger interface. The parameter order must match the
   * constructor's, and because both search repository providers have the same type, a swap
   * compiles without error.
   */
  public static MembersInjector<SRNormalCardsPresenter> create(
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
    return new SRNormalCardsPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, availableFilterRepositoryProvider, baseSearchAvisoRepositoryProvider);
  }

  /**
   * Each call asks all twelve providers again, so injecting the same instance twice may replace
   * its fields with different objects, depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(SRNormalCardsPresenter instance) {
    // The ten tab-level fields are set first and the two cards-level fields last, the same order
    // as the factory's get(), so a presenter wired either way ends with the same assignments.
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
    // The last two calls go to the cards base presenter's injector. The search repository here
    // comes from baseSearchAvisoRepositoryProvider, not the provider used for the tab-level field.
    SRBaseCardsPresenter_MembersInjector.injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
    SRBaseCardsPresenter_MembersInjector.injectSearchAvisoRepository(instance, baseSearchAvisoRepositoryProvider.get());
  }
}
