/*
 * Sets the four injected fields of a SearchAreaRepository from providers. create, or the
 * constructor, stores one provider per dependency. injectMembers then asks each provider for a
 * value, in the order auth manager, ignored repository, favorites repository, visits repository,
 * and passes it to the matching static inject method. Those methods assign the package-visible
 * fields directly, and each can be called alone to set one field.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.datamanager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SearchAreaRepository}.
 *
 */
public final class SearchAreaRepository_MembersInjector implements MembersInjector<SearchAreaRepository> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  public SearchAreaRepository_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.visitasRepositoryProvider = visitasRepositoryProvider;
  }

  public static MembersInjector<SearchAreaRepository> create(
      Provider<AuthManager> authManagerProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    // The arguments are passed in the same order as the constructor's parameters.
    return new SearchAreaRepository_MembersInjector(authManagerProvider, ignoredRepositoryProvider, tableroFavoritoRepositoryProvider, visitasRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchAreaRepository instance) {
    // get is called on each injection, so whether instances are shared across repositories depends
    // on each provider's scope.
    injectAuthManager(instance, authManagerProvider.get());
    injectIgnoredRepository(instance, ignoredRepositoryProvider.get());
    injectTableroFavoritoRepository(instance, tableroFavoritoRepositoryProvider.get());
    injectVisitasRepository(instance, visitasRepositoryProvider.get());
  }

  /**
   * Injects the {@code authManager} property.
   *
   * @param authManager see {@link SearchAreaRepository#authManager}.
   */
  public static void injectAuthManager(SearchAreaRepository instance, AuthManager authManager) {
    // Writes the field directly, which works only because the field is not private and this class
    // is in the same package.
    instance.authManager = authManager;
  }

  /**
   * Injects the {@code ignoredRepository} property.
   *
   * @param ignoredRepository see {@link SearchAreaRepository#ignoredRepository}.
   */
  public static void injectIgnoredRepository(SearchAreaRepository instance,
      IgnoredRepository ignoredRepository) {
    instance.ignoredRepository = ignoredRepository;
  }

  /**
   * Injects the {@code tableroFavoritoRepository} property.
   *
   * @param tableroFavoritoRepository see {@link SearchAreaRepository#tableroFavoritoRepository}.
   */
  public static void injectTableroFavoritoRepository(SearchAreaRepository instance,
      TableroFavoritoRepository tableroFavoritoRepository) {
    instance.tableroFavoritoRepository = tableroFavoritoRepository;
  }

  /**
   * Injects the {@code visitasRepository} property.
   *
   * @param visitasRepository see {@link SearchAreaRepository#visitasRepository}.
   */
  public static void injectVisitasRepository(SearchAreaRepository instance,
      VisitasRepository visitasRepository) {
    instance.visitasRepository = visitasRepository;
  }
}
