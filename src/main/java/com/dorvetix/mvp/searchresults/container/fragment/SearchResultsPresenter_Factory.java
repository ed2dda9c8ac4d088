/*
 * Builds SearchResultsPresenter instances from twelve providers that cover the view, the
 * navigator, four repositories, three analytics trackers, connection state, the session and
 * authentication. The constructor and create only store the providers. get() reads each provider
 * once and passes the values to newInstance, which forwards them in the presenter constructor's
 * parameter order. No presenter is cached, so each get() yields a new one.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMRateMe;
import com.dorvetix.core.analyitics.GTMSearchResults;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.SessionData;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.SearchModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsPresenter_Factory implements Factory<SearchResultsPresenter> {
  /**
   * Supplies the presenter's view, which comes paired with the navigator below as its MVP
   * collaborator; the remaining providers cover data, analytics and session dependencies.
   */
  private final Provider<SearchResultsContract.View> viewProvider;

  private final Provider<SearchResultsContract.Navigator> navigatorProvider;

  /**
   * The first of four repository providers, which are always passed in the order
   * SearchModelRepository, PrefRatingRepository, SearchAvisoRepository, PrefHomeSearchRepository.
   */
  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;

  /**
   * The first analytics provider; GTMManager comes before GTMSearchResults, and GTMRateMe is the
   * last parameter in every list.
   */
  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMSearchResults> gtmSearchResultsProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * The session data and AuthManager come after the connection manager and just before GTMRateMe
   * in each parameter list.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMRateMe> gtmRateMeProvider;

  /**
   * Only stores the providers, and no dependency is requested until get() is called.
   */
  public SearchResultsPresenter_Factory(
      Provider<SearchResultsContract.View> viewProvider,
      Provider<SearchResultsContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMSearchResults> gtmSearchResultsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchModelRepositoryProvider = searchModelRepositoryProvider;
    this.prefRatingRepositoryProvider = prefRatingRepositoryProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
    this.prefHomeSearchRepositoryProvider = prefHomeSearchRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmSearchResultsProvider = gtmSearchResultsProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmRateMeProvider = gtmRateMeProvider;
  }

  @Override
  public SearchResultsPresenter get() {
    // get() is called once on each provider per presenter, so whether presenters share a
    // dependency depends on how that provider is scoped.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        searchModelRepositoryProvider.get(),
        prefRatingRepositoryProvider.get(),
        searchAvisoRepositoryProvider.get(),
        prefHomeSearchRepositoryProvider.get(),
        gtmManagerProvider.get(),
        gtmSearchResultsProvider.get(),
        connectionManagerProvider.get(),
        sessionDataProvider.get(),
        authManagerProvider.get(),
        gtmRateMeProvider.get());
  }

  /**
   * A static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static SearchResultsPresenter_Factory create(
      Provider<SearchResultsContract.View> viewProvider,
      Provider<SearchResultsContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMSearchResults> gtmSearchResultsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    return new SearchResultsPresenter_Factory(
        viewProvider,
        navigatorProvider,
        searchModelRepositoryProvider,
        prefRatingRepositoryProvider,
        searchAvisoRepositoryProvider,
        prefHomeSearchRepositoryProvider,
        gtmManagerProvider,
        gtmSearchResultsProvider,
        connectionManagerProvider,
        sessionDataProvider,
        authManagerProvider,
        gtmRateMeProvider);
  }

  /**
   * Calls the presenter constructor directly, so callers with ready instances can build a
   * presenter without wrapping them in providers; the argument order matches the constructor
   * exactly.
   */
  public static SearchResultsPresenter newInstance(
      SearchResultsContract.View view,
      SearchResultsContract.Navigator navigator,
      SearchModelRepository searchModelRepository,
      PrefRatingRepository prefRatingRepository,
      SearchAvisoRepository searchAvisoRepository,
      PrefHomeSearchRepository prefHomeSearchRepository,
      GTMManager gtmManager,
      GTMSearchResults gtmSearchResults,
      ConnectionManager connectionManager,
      SessionData sessionData,
      AuthManager authManager,
      GTMRateMe gtmRateMe) {
    return new SearchResultsPresenter(
        view,
        navigator,
        searchModelRepository,
        prefRatingRepository,
        searchAvisoRepository,
        prefHomeSearchRepository,
        gtmManager,
        gtmSearchResults,
        connectionManager,
        sessionData,
        authManager,
        gtmRateMe);
  }
}
