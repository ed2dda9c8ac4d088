/*
 * Assembles a SavedSearchResultsPresenter from twelve dependencies: the view and navigator of the
 * saved-search contract, four repositories, three analytics helpers, a connection manager, session
 * data and an auth manager. create stores one provider per dependency; get resolves all twelve and
 * passes them positionally to newInstance, which invokes the presenter's constructor. Nothing is
 * cached here, so whether a presenter is reused depends on how the enclosing graph scopes this
 * binding.
 */
package com.dorvetix.front.screens.home.misalertas.results;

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

public final class SavedSearchResultsPresenter_Factory implements Factory<SavedSearchResultsPresenter> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up only when get
   * runs, which lets this factory be created before any of them exists.
   */
  private final Provider<SavedSearchResultsContract.View> viewProvider;

  private final Provider<SavedSearchResultsContract.Navigator> navigatorProvider;

  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMSearchResults> gtmSearchResultsProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMRateMe> gtmRateMeProvider;

  /**
   * Parameter order here, in create and in newInstance is identical; the twelve types are all
   * distinct, so swapping two arguments fails to compile rather than silently mismatching.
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

  /**
   * Providers are invoked left to right in constructor order; if one throws, the later ones are
   * not called and no presenter is built, and each successful call produces a separate presenter
   * object.
   */
  @Override
  public SavedSearchResultsPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchModelRepositoryProvider.get(), prefRatingRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), prefHomeSearchRepositoryProvider.get(), gtmManagerProvider.get(), gtmSearchResultsProvider.get(), connectionManagerProvider.get(), sessionDataProvider.get(), authManagerProvider.get(), gtmRateMeProvider.get());
  }

  /**
   * Static entry point used to obtain this factory; it does no validation, so a null provider only
   * surfaces when get dereferences it.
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
   * Usable without providers when all twelve objects are already at hand, for example to build the
   * presenter directly in a test with a mock view and navigator.
   */
  public static SavedSearchResultsPresenter newInstance(SavedSearchResultsContract.View view,
      SavedSearchResultsContract.Navigator navigator, SearchModelRepository searchModelRepository,
      PrefRatingRepository prefRatingRepository,
      SearchAvisoRepository searchAvisoRepository,
      PrefHomeSearchRepository prefHomeSearchRepository, GTMManager gtmManager,
      GTMSearchResults gtmSearchResults, ConnectionManager connectionManager,
      SessionData sessionData, AuthManager authManager, GTMRateMe gtmRateMe) {
    // The argument order must match SavedSearchResultsPresenter's constructor signature exactly;
    // adding a dependency there requires the same change in all three parameter lists of this
    // class.
    return new SavedSearchResultsPresenter(view, navigator, searchModelRepository, prefRatingRepository, searchAvisoRepository, prefHomeSearchRepository, gtmManager, gtmSearchResults, connectionManager, sessionData, authManager, gtmRateMe);
  }
}
