/*
 * Dagger members injector that fills the searchAvisoRepository and availableFiltersDao fields of a
 * NewConstructionAvailableFilterProvider. injectMembers pulls one object from each Provider at
 * call time and passes it to the matching static inject method, which assigns the field directly.
 * Those fields must therefore be visible from this package.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.database.daos.filters.AvailableFiltersDao;
import com.dorvetix.core.repository.SearchAvisoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewConstructionAvailableFilterProvider_MembersInjector implements MembersInjector<NewConstructionAvailableFilterProvider> {
  /**
   * Holds Providers rather than instances, so every injectMembers call asks them again and may
   * receive different objects depending on how they are scoped.
   */
  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<AvailableFiltersDao> availableFiltersDaoProvider;

  public NewConstructionAvailableFilterProvider_MembersInjector(
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AvailableFiltersDao> availableFiltersDaoProvider) {
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
    this.availableFiltersDaoProvider = availableFiltersDaoProvider;
  }

  public static MembersInjector<NewConstructionAvailableFilterProvider> create(
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AvailableFiltersDao> availableFiltersDaoProvider) {
    return new NewConstructionAvailableFilterProvider_MembersInjector(searchAvisoRepositoryProvider, availableFiltersDaoProvider);
  }

  @Override
  public void injectMembers(NewConstructionAvailableFilterProvider instance) {
    // Fetches from both providers on each call, the repository first and then the DAO.
    injectSearchAvisoRepository(instance, searchAvisoRepositoryProvider.get());
    injectAvailableFiltersDao(instance, availableFiltersDaoProvider.get());
  }

  /**
   * Static, so other injection code can set one field with an object it already holds, without
   * going through a Provider.
   */
  public static void injectSearchAvisoRepository(NewConstructionAvailableFilterProvider instance,
      SearchAvisoRepository searchAvisoRepository) {
    instance.searchAvisoRepository = searchAvisoRepository;
  }

  public static void injectAvailableFiltersDao(NewConstructionAvailableFilterProvider instance,
      AvailableFiltersDao availableFiltersDao) {
    instance.availableFiltersDao = availableFiltersDao;
  }
}
