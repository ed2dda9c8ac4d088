/*
 * Fills the dependency fields of an SREmprendimientoMapPresenter that has already been
 * constructed, drawing values from twelve providers. The constructor or create captures the
 * providers once. Each injectMembers call then asks every provider for a value and passes it to a
 * static setter on one of two other injectors: ten go to the search-results tab injector and two
 * to the map injector. Apart from the providers, nothing is kept between calls, so one injector
 * can fill any number of presenters.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SREmprendimientoMapPresenter_MembersInjector implements MembersInjector<SREmprendimientoMapPresenter> {
  /**
   * The providers are kept instead of their values, so every injection does its own lookup.
   * Whether the same repository object comes back each time depends on how the binding behind each
   * provider is scoped.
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

  private final Provider<SearchAreaRepository> searchAreaRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  /**
   * The arguments arrive in the same order as the fields and as the parameters of create. Each is
   * stored unchecked, so a null provider shows up only as a NullPointerException when
   * injectMembers calls get on it.
   */
  public SREmprendimientoMapPresenter_MembersInjector(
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
   * This static entry point forwards its twelve providers, in order, to the constructor and
   * returns the result typed as the MembersInjector interface, so callers depend only on that
   * interface.
   */
  public static MembersInjector<SREmprendimientoMapPresenter> create(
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
    return new SREmprendimientoMapPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, searchAreaRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * The presenter must already exist, so none of these dependencies are visible inside its
   * constructor; code that needs them has to run after this method returns. If one provider's get
   * throws, the fields set before it stay set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(SREmprendimientoMapPresenter instance) {
    // The ten dependencies handled by the search-results tab injector are set first, before the
    // two map-specific ones at the end.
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
    // The search area and aviso repositories go through the map injector's setters. Because the
    // same instance is handed to both injectors, SREmprendimientoMapPresenter must be assignable
    // to the parameter type each setter declares.
    SRBaseMapPresenter_MembersInjector.injectSearchAreaRepository(instance, searchAreaRepositoryProvider.get());
    SRBaseMapPresenter_MembersInjector.injectAvisoRepository(instance, avisoRepositoryProvider.get());
  }
}
