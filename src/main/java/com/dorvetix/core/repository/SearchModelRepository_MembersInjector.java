/*
 * Sets the announcerRepository field of a SearchModelRepository from a Provider, as Dagger's
 * MembersInjector contract requires. Each injectMembers call asks the provider for a value, so the
 * provider's scope decides whether instances are shared.
 */
package com.dorvetix.core.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModelRepository_MembersInjector
    implements MembersInjector<SearchModelRepository> {
  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  public SearchModelRepository_MembersInjector(
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    this.announcerRepositoryProvider = announcerRepositoryProvider;
  }

  public static MembersInjector<SearchModelRepository> create(
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    return new SearchModelRepository_MembersInjector(announcerRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchModelRepository instance) {
    injectAnnouncerRepository(instance, announcerRepositoryProvider.get());
  }

  /**
   * Static so a component can assign the field directly; it relies on the field's package access.
   */
  public static void injectAnnouncerRepository(SearchModelRepository instance,
      AnnouncerRepository announcerRepository) {
    instance.announcerRepository = announcerRepository;
  }
}
