/*
 * Dagger members injector that fills the four package-private dependency fields of
 * SearchAvisoRepository from providers. It can assign them directly because it is in the same
 * package. injectMembers calls each provider's get once per call, in a fixed order: auth manager,
 * ignored, favourite board, then visits. The static inject methods also let a single field be set
 * on its own.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.datamanager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAvisoRepository_MembersInjector implements MembersInjector<SearchAvisoRepository> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  public SearchAvisoRepository_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.visitasRepositoryProvider = visitasRepositoryProvider;
  }

  /**
   * Static factory that returns a new injector holding the same four providers.
   */
  public static MembersInjector<SearchAvisoRepository> create(
      Provider<AuthManager> authManagerProvider, Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    return new SearchAvisoRepository_MembersInjector(authManagerProvider, ignoredRepositoryProvider, tableroFavoritoRepositoryProvider, visitasRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchAvisoRepository instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectIgnoredRepository(instance, ignoredRepositoryProvider.get());
    injectTableroFavoritoRepository(instance, tableroFavoritoRepositoryProvider.get());
    injectVisitasRepository(instance, visitasRepositoryProvider.get());
  }

  public static void injectAuthManager(SearchAvisoRepository instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectIgnoredRepository(SearchAvisoRepository instance,
      IgnoredRepository ignoredRepository) {
    instance.ignoredRepository = ignoredRepository;
  }

  public static void injectTableroFavoritoRepository(SearchAvisoRepository instance,
      TableroFavoritoRepository tableroFavoritoRepository) {
    instance.tableroFavoritoRepository = tableroFavoritoRepository;
  }

  public static void injectVisitasRepository(SearchAvisoRepository instance,
      VisitasRepository visitasRepository) {
    instance.visitasRepository = visitasRepository;
  }
}
