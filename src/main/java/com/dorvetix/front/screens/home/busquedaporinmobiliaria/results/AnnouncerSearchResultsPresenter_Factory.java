/*
 * Assembles AnnouncerSearchResultsPresenter for dependency injection from twelve providers: the
 * view, the navigator, four repositories, three analytics helpers, connection checking, session
 * data and authentication. The providers are captured once, through create or the constructor, and
 * stay fixed after that. Each get call resolves all twelve in declared order and hands the values
 * to newInstance, which calls the presenter constructor. newInstance can also be called directly
 * with dependencies already in hand, which skips the providers entirely.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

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

public final class AnnouncerSearchResultsPresenter_Factory implements Factory<AnnouncerSearchResultsPresenter> {
  /**
   * Supplies the presenter's first constructor argument. Whether repeated get calls receive the
   * same view depends on how this provider is bound, not on this factory.
   */
  private final Provider<AnnouncerSearchResultsContract.View> viewProvider;

  private final Provider<AnnouncerSearchResultsContract.Navigator> navigatorProvider;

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
   * Stores each provider without calling it, so no dependency is created until get runs. Every one
   * of the twelve parameters has a distinct type, so swapping two at a call site fails to compile
   * rather than routing a dependency to the wrong slot.
   */
  public AnnouncerSearchResultsPresenter_Factory(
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
    // Calls every provider once per invocation, so two get calls yield two separate presenters,
    // and any dependency they share comes only from that provider's own scoping. The get calls
    // follow newInstance's parameter list, view first and rate-me analytics last.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchModelRepositoryProvider.get(), prefRatingRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), prefHomeSearchRepositoryProvider.get(), gtmManagerProvider.get(), gtmSearchResultsProvider.get(), connectionManagerProvider.get(), sessionDataProvider.get(), authManagerProvider.get(), gtmRateMeProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It returns a new factory on each call and
   * resolves none of the providers.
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
   * Adding or reordering a presenter constructor parameter needs matching changes here, in get, in
   * create and in the constructor, because all four share one positional list.
   */
  public static AnnouncerSearchResultsPresenter newInstance(AnnouncerSearchResultsContract.View view,
      AnnouncerSearchResultsContract.Navigator navigator,
      SearchModelRepository searchModelRepository, PrefRatingRepository prefRatingRepository,
      SearchAvisoRepository searchAvisoRepository, PrefHomeSearchRepository prefHomeSearchRepository,
      GTMManager gtmManager, GTMSearchResults gtmSearchResults, ConnectionManager connectionManager,
      SessionData sessionData, AuthManager authManager, GTMRateMe gtmRateMe) {
    return new AnnouncerSearchResultsPresenter(view, navigator, searchModelRepository, prefRatingRepository, searchAvisoRepository, prefHomeSearchRepository, gtmManager, gtmSearchResults, connectionManager, sessionData, authManager, gtmRateMe);
  }
}
