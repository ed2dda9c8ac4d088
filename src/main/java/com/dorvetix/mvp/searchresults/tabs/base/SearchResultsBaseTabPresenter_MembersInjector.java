/*
 * Sets the ten repository and manager fields of a SearchResultsBaseTabPresenter from Dagger
 * providers. The constructor and the static create method only store the providers. injectMembers
 * then calls get() on each provider once per injection and passes the value to a matching static
 * inject method, which assigns the presenter field directly. Because values are resolved at
 * injection time and not at construction, a provider that is not scoped gives each injected
 * presenter its own instance. Each static inject method can also be called alone to set just one
 * field.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsBaseTabPresenter_MembersInjector
    implements MembersInjector<SearchResultsBaseTabPresenter> {
  /**
   * The fields hold providers rather than resolved values, so every injectMembers call asks each
   * provider again.
   */
  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;

  private final Provider<PrefEmprendimientoHomeSearchRepository>
      prefEmprendimientoHomeSearchRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  /**
   * Each parameter has a distinct Provider type, so passing two of them in swapped positions fails
   * to compile and cannot silently cross-wire fields.
   */
  public SearchResultsBaseTabPresenter_MembersInjector(
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<PrefEmprendimientoHomeSearchRepository>
          prefEmprendimientoHomeSearchRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.visitasRepositoryProvider = visitasRepositoryProvider;
    this.prefHomeSearchRepositoryProvider = prefHomeSearchRepositoryProvider;
    this.prefEmprendimientoHomeSearchRepositoryProvider =
        prefEmprendimientoHomeSearchRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  /**
   * Static entry point that builds the injector exactly as the constructor does, with the same
   * parameter order.
   */
  public static MembersInjector<SearchResultsBaseTabPresenter> create(
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<PrefEmprendimientoHomeSearchRepository>
          prefEmprendimientoHomeSearchRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new SearchResultsBaseTabPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * Assignments run in field order, and no value is checked for null, so a provider returning null
   * leaves that field null. If a provider's get() throws, the fields before it are already set and
   * the later ones stay unset.
   */
  @Override
  public void injectMembers(SearchResultsBaseTabPresenter instance) {
    injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
    injectTableroFavoritoRepository(instance, tableroFavoritoRepositoryProvider.get());
    injectIgnoredRepository(instance, ignoredRepositoryProvider.get());
    injectVisitasRepository(instance, visitasRepositoryProvider.get());
    injectPrefHomeSearchRepository(instance, prefHomeSearchRepositoryProvider.get());
    injectPrefEmprendimientoHomeSearchRepository(instance, prefEmprendimientoHomeSearchRepositoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider.get());
    injectAnnouncerRepository(instance, announcerRepositoryProvider.get());
    injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
  }

  /**
   * Each inject method writes the presenter field directly, which requires those fields to be
   * visible from this package.
   */
  public static void injectUsuarioRepository(SearchResultsBaseTabPresenter instance,
      UsuarioRepository usuarioRepository) {
    instance.usuarioRepository = usuarioRepository;
  }

  public static void injectTableroFavoritoRepository(SearchResultsBaseTabPresenter instance,
      TableroFavoritoRepository tableroFavoritoRepository) {
    instance.tableroFavoritoRepository = tableroFavoritoRepository;
  }

  public static void injectIgnoredRepository(SearchResultsBaseTabPresenter instance,
      IgnoredRepository ignoredRepository) {
    instance.ignoredRepository = ignoredRepository;
  }

  public static void injectVisitasRepository(SearchResultsBaseTabPresenter instance,
      VisitasRepository visitasRepository) {
    instance.visitasRepository = visitasRepository;
  }

  public static void injectPrefHomeSearchRepository(SearchResultsBaseTabPresenter instance,
      PrefHomeSearchRepository prefHomeSearchRepository) {
    instance.prefHomeSearchRepository = prefHomeSearchRepository;
  }

  /**
   * Same direct assignment as the others, for the enterprise home-search preference repository.
   */
  public static void injectPrefEmprendimientoHomeSearchRepository(
      SearchResultsBaseTabPresenter instance,
      PrefEmprendimientoHomeSearchRepository prefEmprendimientoHomeSearchRepository) {
    instance.prefEmprendimientoHomeSearchRepository = prefEmprendimientoHomeSearchRepository;
  }

  /**
   * Sets the AuthManager field; like the repositories, it is taken from its provider at injection
   * time.
   */
  public static void injectAuthManager(SearchResultsBaseTabPresenter instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectSearchAvisoRepository(SearchResultsBaseTabPresenter instance,
      SearchAvisoRepository searchAvisoRepository) {
    instance.searchAvisoRepository = searchAvisoRepository;
  }

  public static void injectAnnouncerRepository(SearchResultsBaseTabPresenter instance,
      AnnouncerRepository announcerRepository) {
    instance.announcerRepository = announcerRepository;
  }

  /**
   * Last field set by injectMembers, so it is the first to stay unset when any earlier provider
   * fails.
   */
  public static void injectConversacionesRepository(SearchResultsBaseTabPresenter instance,
      ConversacionesRepository conversacionesRepository) {
    instance.conversacionesRepository = conversacionesRepository;
  }
}
