/*
 * Fills the dependency fields of an SRNormalMapPresenter that already exists, without constructing
 * one. It holds twelve providers, and injectMembers pulls one value from each and hands it to the
 * static setters of the search-results base injector and the map base injector. The set of
 * dependencies and the order of the setters match what SRNormalMapPresenter_Factory.get() applies
 * after its constructor call, so a presenter wired either way ends up with the same fields set.
 * The view and navigator are absent because they are constructor arguments and must have been
 * supplied when the instance was created.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the container can hand it an instance to complete. It
 * keeps only its final provider fields and can be reused for any number of presenters.
 */
public final class SRNormalMapPresenter_MembersInjector implements MembersInjector<SRNormalMapPresenter> {
  /**
   * Twelve providers, one per injected field; none of them is a constructor argument of the
   * presenter.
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
   * Stores the providers without calling get() on them, so building the injector resolves nothing.
   */
  public SRNormalMapPresenter_MembersInjector(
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
   * Returns the injector through its MembersInjector interface. All twelve provider types differ,
   * so a misordered argument list fails to compile rather than silently crossing dependencies.
   */
  public static MembersInjector<SRNormalMapPresenter> create(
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
    return new SRNormalMapPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, searchAreaRepositoryProvider, avisoRepositoryProvider);
  }

  /**
   * The instance must already be constructed. Every call asks each provider again, so two
   * presenters get shared or separate repositories depending on how those providers are scoped,
   * and a repeated call on one presenter hands each setter a freshly requested value.
   */
  @Override
  public void injectMembers(SRNormalMapPresenter instance) {
    // The ten search-results base dependencies go first, in the same order as in the factory's
    // get().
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
    // The two map-level dependencies are applied last; keeping this order in step with
    // SRNormalMapPresenter_Factory.get() keeps both wiring paths equivalent.
    SRBaseMapPresenter_MembersInjector.injectSearchAreaRepository(instance, searchAreaRepositoryProvider.get());
    SRBaseMapPresenter_MembersInjector.injectAvisoRepository(instance, avisoRepositoryProvider.get());
  }
}
