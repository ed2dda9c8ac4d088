/*
 * Creates SavedSearchResultsPresenter objects from twelve providers, one per constructor argument,
 * held in the same order as the presenter's parameters. get resolves every provider and constructs
 * a fresh presenter on each call. Keeping one presenter per fragment comes from the
 * fragment-scoped contract binding in SavedSearchResultsFragmentModule.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMRateMe;
import com.dorvetix.analyitics.GTMSearchResults;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.SessionData;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.PrefHomeSearchRepository;
import com.dorvetix.repository.PrefRatingRepository;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.SearchModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchResultsPresenter_Factory implements Factory<SavedSearchResultsPresenter> {
  /**
   * The view provider resolves through the fragment module's binds to the fragment being injected,
   * so building a presenter needs that fragment's component.
   */
  private final Provider<SavedSearchResultsContract.View> viewProvider;

  private final Provider<SavedSearchResultsContract.Navigator> navigatorProvider;

  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;

  /**
   * The three analytics collaborators come from separate providers, so each is resolved on its own
   * whenever a presenter is built.
   */
  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMSearchResults> gtmSearchResultsProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMRateMe> gtmRateMeProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory costs nothing.
   */
  public SavedSearchResultsPresenter_Factory(Provider<SavedSearchResultsContract.View> viewProvider,
      Provider<SavedSearchResultsContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMSearchResults> gtmSearchResultsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<AuthManager> authManagerProvider,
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
  public SavedSearchResultsPresenter get() {
    // Each call resolves all twelve providers in parameter order, view first and rate-me tracker
    // last. If the fragment requests the presenter twice in one injection, the scoped binding
    // around this factory answers the second request without calling get again.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchModelRepositoryProvider.get(), prefRatingRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), prefHomeSearchRepositoryProvider.get(), gtmManagerProvider.get(), gtmSearchResultsProvider.get(), connectionManagerProvider.get(), sessionDataProvider.get(), authManagerProvider.get(), gtmRateMeProvider.get());
  }

  /**
   * Same as the constructor; exists so callers can build the factory without new.
   */
  public static SavedSearchResultsPresenter_Factory create(
      Provider<SavedSearchResultsContract.View> viewProvider,
      Provider<SavedSearchResultsContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMSearchResults> gtmSearchResultsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    return new SavedSearchResultsPresenter_Factory(viewProvider, navigatorProvider, searchModelRepositoryProvider, prefRatingRepositoryProvider, searchAvisoRepositoryProvider, prefHomeSearchRepositoryProvider, gtmManagerProvider, gtmSearchResultsProvider, connectionManagerProvider, sessionDataProvider, authManagerProvider, gtmRateMeProvider);
  }

  /**
   * Static entry for callers that already hold all twelve dependencies; arguments must follow the
   * presenter constructor's order.
   */
  public static SavedSearchResultsPresenter newInstance(SavedSearchResultsContract.View view,
      SavedSearchResultsContract.Navigator navigator,
      SearchModelRepository searchModelRepository, PrefRatingRepository prefRatingRepository,
      SearchAvisoRepository searchAvisoRepository,
      PrefHomeSearchRepository prefHomeSearchRepository, GTMManager gtmManager,
      GTMSearchResults gtmSearchResults, ConnectionManager connectionManager,
      SessionData sessionData, AuthManager authManager, GTMRateMe gtmRateMe) {
    return new SavedSearchResultsPresenter(view, navigator, searchModelRepository, prefRatingRepository, searchAvisoRepository, prefHomeSearchRepository, gtmManager, gtmSearchResults, connectionManager, sessionData, authManager, gtmRateMe);
  }
}
