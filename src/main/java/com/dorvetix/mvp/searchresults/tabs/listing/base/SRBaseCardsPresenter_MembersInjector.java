/*
 * Injects a cards presenter by pulling one value from each of twelve providers and writing it into
 * the presenter's fields. Ten values go into fields inherited from the base search-results tab
 * presenter, set through that presenter's own static setters. The last two go into fields set by
 * this class's static setters. Providers are only stored at construction, and nothing is resolved
 * until injectMembers runs, once per presenter instance.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.base;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRBaseCardsPresenter_MembersInjector implements MembersInjector<SRBaseCardsPresenter> {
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
   * Second provider of the same repository type; its value goes to the field set by this class's
   * own setter, while searchAvisoRepositoryProvider feeds the inherited one.
   */
  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider2;

  /**
   * Only stores the providers; calling get() here would resolve dependencies before an instance
   * exists to receive them.
   */
  public SRBaseCardsPresenter_MembersInjector(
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
   * Static entry point that forwards its arguments to the constructor in the same order; swapping
   * the two SearchAvisoRepository providers would cross which field gets which value.
   */
  public static MembersInjector<SRBaseCardsPresenter> create(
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
    return new SRBaseCardsPresenter_MembersInjector(usuarioRepositoryProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, visitasRepositoryProvider, prefHomeSearchRepositoryProvider, prefEmprendimientoHomeSearchRepositoryProvider, authManagerProvider, searchAvisoRepositoryProvider, announcerRepositoryProvider, conversacionesRepositoryProvider, availableFilterRepositoryProvider, searchAvisoRepositoryProvider2);
  }

  /**
   * Calls get() on every provider on each call, so whether two injected presenters share a
   * repository depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(SRBaseCardsPresenter instance) {
    // Inherited fields are filled first, in the base setters' order, before the fields specific to
    // this presenter.
    SearchResultsBaseTabPresenter_MembersInjector.injectUsuarioRepository(instance, usuarioRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectTableroFavoritoRepository(instance, tableroFavoritoRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectIgnoredRepository(instance, ignoredRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectVisitasRepository(instance, visitasRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectPrefHomeSearchRepository(instance, prefHomeSearchRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectPrefEmprendimientoHomeSearchRepository(instance, prefEmprendimientoHomeSearchRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    // Assigns the repository held by the base tab presenter; the second provider's value is
    // assigned separately below.
    SearchResultsBaseTabPresenter_MembersInjector.injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectAnnouncerRepository(instance, announcerRepositoryProvider.get());
    SearchResultsBaseTabPresenter_MembersInjector.injectConversacionesRepository(instance, conversacionesRepositoryProvider.get());
    injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
    // Goes through this class's setter, so the value lands in the field as declared for
    // SRBaseCardsPresenter rather than the base tab presenter's field.
    injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider2.get());
  }

  /**
   * Static and taking the instance as an argument so that injectors for subclasses can fill this
   * field without repeating the assignment; the field must be visible to this package.
   */
  public static void injectAvailableFilterRepository(SRBaseCardsPresenter instance,
      AvailableFilterRepository availableFilterRepository) {
    instance.availableFilterRepository = availableFilterRepository;
  }

  /**
   * Same pattern as the filter setter: any injector of a subclass can call it directly with its
   * own provider's value.
   */
  public static void injectSearchAvisoRepository(SRBaseCardsPresenter instance,
      SearchAvisoRepository searchAvisoRepository) {
    instance.searchAvisoRepository = searchAvisoRepository;
  }
}
