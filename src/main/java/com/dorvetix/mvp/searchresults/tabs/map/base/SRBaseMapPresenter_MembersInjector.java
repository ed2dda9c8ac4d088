/*
 * Fills the injectable fields of an SRBaseMapPresenter from twelve Dagger providers. The
 * constructor or the static create method captures one provider per dependency. Nothing is
 * resolved until injectMembers runs: it calls get() on each provider and writes the result into
 * the instance. The first ten values go through the static setters of
 * SearchResultsBaseTabPresenter_MembersInjector, and the last two go through this class's own
 * setters for the search area and aviso repositories. Whether a value is shared or fresh on each
 * call therefore depends only on how each provider is scoped.
 */
package com.dorvetix.mvp.searchresults.tabs.map.base;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRBaseMapPresenter_MembersInjector implements MembersInjector<SRBaseMapPresenter> {
  /**
   * Each provider field is final, is set once in the constructor, and is read only inside
   * injectMembers.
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

  private final Provider<SearchAreaRepository> searchAreaRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  /**
   * Takes the providers in the same order that create passes them and that injectMembers consumes
   * them, so a new dependency has to be added in all three places to stay in step.
   */
  public SRBaseMapPresenter_MembersInjector(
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
   * Static entry point typed as the MembersInjector interface; it only forwards its twelve
   * arguments, unchanged and in order, to the constructor.
   */
  public static MembersInjector<SRBaseMapPresenter> create(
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
    return new SRBaseMapPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, searchAreaRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, so an unscoped provider gives the instance a
   * new object every time this method is invoked on it; the base-tab values are written before the
   * two map-specific ones.
   */
  @Override
  public void injectMembers(SRBaseMapPresenter instance) {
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
    // The two map-specific dependencies are written by this class's own setters instead of the
    // base tab injector's.
    injectSearchAreaRepository(instance, searchAreaRepositoryProvider.get());
    injectAvisoRepository(instance, avisoRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returns, null included, is
   * stored as is; it compiles only because the field is not private and this class shares the
   * presenter's package.
   */
  public static void injectSearchAreaRepository(SRBaseMapPresenter instance,
      SearchAreaRepository searchAreaRepository) {
    instance.searchAreaRepository = searchAreaRepository;
  }

  /**
   * Same direct assignment for the aviso repository field; being public and static, it can be
   * called from other injectors the same way injectMembers calls the base tab setters.
   */
  public static void injectAvisoRepository(SRBaseMapPresenter instance,
      AvisoRepository avisoRepository) {
    instance.avisoRepository = avisoRepository;
  }
}
