/*
 * Creates AnnouncerSearchResultsPresenter instances for the dependency graph. It holds one
 * provider per constructor parameter, twelve in all, and on each get() it resolves every provider
 * once and passes the results to the constructor in declaration order. The static create and
 * newInstance give two entry points: the first wraps providers into a reusable factory, and the
 * second builds a presenter from values the caller has already resolved. The factory keeps no
 * instance, so each get() returns a new presenter; sharing within a fragment comes from the
 * FragmentScope binding in AnnouncerSearchResultsFragmentModule.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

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

public final class AnnouncerSearchResultsPresenter_Factory implements Factory<AnnouncerSearchResultsPresenter> {
  /**
   * Under the fragment module this supplies the AnnouncerSearchResultsFragment bound as the
   * announcer View.
   */
  private final Provider<AnnouncerSearchResultsContract.View> viewProvider;

  /**
   * Supplies the scoped AnnouncerSearchResultsNavigator, the same object that the fragment's
   * activity result listener resolves to.
   */
  private final Provider<AnnouncerSearchResultsContract.Navigator> navigatorProvider;

  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMSearchResults> gtmSearchResultsProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * SessionData is resolved from its provider on every get(), as AuthManager is below, so each new
   * presenter sees whatever instance the graph supplies at that moment.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMRateMe> gtmRateMeProvider;

  public AnnouncerSearchResultsPresenter_Factory(Provider<AnnouncerSearchResultsContract.View> viewProvider,
      Provider<AnnouncerSearchResultsContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMSearchResults> gtmSearchResultsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    // Providers are only stored here. Nothing is resolved until get() is called, so building the
    // factory never triggers construction of any dependency.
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
  public AnnouncerSearchResultsPresenter get() {
    // Each provider is resolved exactly once per call, in constructor parameter order; a provider
    // that throws stops construction before the presenter exists.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchModelRepositoryProvider.get(), prefRatingRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), prefHomeSearchRepositoryProvider.get(), gtmManagerProvider.get(), gtmSearchResultsProvider.get(), connectionManagerProvider.get(), sessionDataProvider.get(), authManagerProvider.get(), gtmRateMeProvider.get());
  }

  /**
   * Parameter order must match the constructor's, since the arguments are passed through by
   * position.
   */
  public static AnnouncerSearchResultsPresenter_Factory create(
      Provider<AnnouncerSearchResultsContract.View> viewProvider,
      Provider<AnnouncerSearchResultsContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMSearchResults> gtmSearchResultsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    return new AnnouncerSearchResultsPresenter_Factory(viewProvider, navigatorProvider, searchModelRepositoryProvider, prefRatingRepositoryProvider, searchAvisoRepositoryProvider, prefHomeSearchRepositoryProvider, gtmManagerProvider, gtmSearchResultsProvider, connectionManagerProvider, sessionDataProvider, authManagerProvider, gtmRateMeProvider);
  }

  /**
   * Constructs directly from resolved values. get() delegates here, so a change to the presenter's
   * constructor is mirrored in this one parameter list and call.
   */
  public static AnnouncerSearchResultsPresenter newInstance(AnnouncerSearchResultsContract.View view,
      AnnouncerSearchResultsContract.Navigator navigator,
      SearchModelRepository searchModelRepository, PrefRatingRepository prefRatingRepository,
      SearchAvisoRepository searchAvisoRepository,
      PrefHomeSearchRepository prefHomeSearchRepository, GTMManager gtmManager,
      GTMSearchResults gtmSearchResults, ConnectionManager connectionManager,
      SessionData sessionData, AuthManager authManager, GTMRateMe gtmRateMe) {
    return new AnnouncerSearchResultsPresenter(view, navigator, searchModelRepository, prefRatingRepository, searchAvisoRepository, prefHomeSearchRepository, gtmManager, gtmSearchResults, connectionManager, sessionData, authManager, gtmRateMe);
  }
}
