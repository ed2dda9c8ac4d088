/*
 * Dagger factory for the presenter. Each get call builds a new AnnouncerSearchPresenter, and at
 * that moment it pulls one value from each of the five providers. The static create method wraps
 * the providers in a factory, and newInstance calls the constructor directly with ready values, so
 * it can be used without providers.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import com.dorvetix.analyitics.GTMAnnouncerSearch;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.SearchAnnouncerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerSearchPresenter_Factory implements Factory<AnnouncerSearchPresenter> {
  /**
   * Each dependency is held as a Provider rather than a value, so it is resolved on every get call
   * and not once at construction.
   */
  private final Provider<AnnouncerSearchContract.View> viewProvider;

  private final Provider<AnnouncerSearchContract.Navigator> navigatorProvider;

  private final Provider<SearchAnnouncerRepository> searchAnnouncerRepositoryProvider;

  private final Provider<GTMAnnouncerSearch> gtmAnnouncerSearchProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public AnnouncerSearchPresenter_Factory(Provider<AnnouncerSearchContract.View> viewProvider,
      Provider<AnnouncerSearchContract.Navigator> navigatorProvider,
      Provider<SearchAnnouncerRepository> searchAnnouncerRepositoryProvider,
      Provider<GTMAnnouncerSearch> gtmAnnouncerSearchProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchAnnouncerRepositoryProvider = searchAnnouncerRepositoryProvider;
    this.gtmAnnouncerSearchProvider = gtmAnnouncerSearchProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public AnnouncerSearchPresenter get() {
    // The providers are called in the constructor's parameter order: view, navigator, repository,
    // analytics, connection manager.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchAnnouncerRepositoryProvider.get(), gtmAnnouncerSearchProvider.get(), connectionManagerProvider.get());
  }

  public static AnnouncerSearchPresenter_Factory create(Provider<AnnouncerSearchContract.View> viewProvider,
      Provider<AnnouncerSearchContract.Navigator> navigatorProvider,
      Provider<SearchAnnouncerRepository> searchAnnouncerRepositoryProvider,
      Provider<GTMAnnouncerSearch> gtmAnnouncerSearchProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new AnnouncerSearchPresenter_Factory(viewProvider, navigatorProvider, searchAnnouncerRepositoryProvider, gtmAnnouncerSearchProvider, connectionManagerProvider);
  }

  public static AnnouncerSearchPresenter newInstance(AnnouncerSearchContract.View view,
      AnnouncerSearchContract.Navigator navigator, SearchAnnouncerRepository searchAnnouncerRepository,
      GTMAnnouncerSearch gtmAnnouncerSearch, ConnectionManager connectionManager) {
    // Passes its arguments straight to the injected constructor, so none of them is checked or
    // changed here.
    return new AnnouncerSearchPresenter(view, navigator, searchAnnouncerRepository, gtmAnnouncerSearch, connectionManager);
  }
}
