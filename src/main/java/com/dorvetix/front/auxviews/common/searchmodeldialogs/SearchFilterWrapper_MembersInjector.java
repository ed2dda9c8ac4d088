/*
 * Fills the availableFilterRepository field of a SearchFilterWrapper using Dagger's
 * MembersInjector contract. create wraps a Provider, and each injectMembers call takes a
 * repository from it and passes it to the static injectAvailableFilterRepository, which assigns
 * the field directly.
 */
package com.dorvetix.front.auxviews.common.searchmodeldialogs;

import com.dorvetix.core.repository.AvailableFilterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilterWrapper_MembersInjector implements MembersInjector<SearchFilterWrapper> {
  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  public SearchFilterWrapper_MembersInjector(
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider) {
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
  }

  public static MembersInjector<SearchFilterWrapper> create(
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider) {
    return new SearchFilterWrapper_MembersInjector(availableFilterRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchFilterWrapper instance) {
    // get() is called on every injection, so whether two wrappers share one repository depends on
    // the Provider's scope.
    injectAvailableFilterRepository(instance, availableFilterRepositoryProvider.get());
  }

  public static void injectAvailableFilterRepository(SearchFilterWrapper instance,
      AvailableFilterRepository availableFilterRepository) {
    // A direct assignment like this needs the field to be visible within this package.
    instance.availableFilterRepository = availableFilterRepository;
  }
}
