/*
 * Builds SearchElectionPresenter for Dagger from seven providers, one for each constructor
 * argument: the view, the navigator, the two analytics objects, the Sistema repository, the update
 * checker and the session store.
 */
package com.dorvetix.mvp.home.inicio;

import com.dorvetix.analyitics.GTMHome;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.SessionData;
import com.dorvetix.repository.SistemaRepository;
import com.dorvetix.tools.UpdateChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchElectionPresenter_Factory implements Factory<SearchElectionPresenter> {
  /**
   * Supplies the fragment, since the module binds the fragment as the View.
   */
  private final Provider<SearchElectionContract.View> viewProvider;

  private final Provider<SearchElectionContract.Navigator> navigatorProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMHome> gtmHomeProvider;

  private final Provider<SistemaRepository> sistemaRepositoryProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Only stores the providers; nothing is resolved here, and the providers are read only in get().
   */
  public SearchElectionPresenter_Factory(Provider<SearchElectionContract.View> viewProvider,
      Provider<SearchElectionContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMHome> gtmHomeProvider,
      Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<UpdateChecker> updateCheckerProvider, Provider<SessionData> sessionDataProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmHomeProvider = gtmHomeProvider;
    this.sistemaRepositoryProvider = sistemaRepositoryProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SearchElectionPresenter get() {
    // Each call reads all seven providers in the constructor's order and builds a new presenter;
    // this class itself caches nothing.
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmManagerProvider.get(), gtmHomeProvider.get(), sistemaRepositoryProvider.get(), updateCheckerProvider.get(), sessionDataProvider.get());
  }

  /**
   * create wraps the providers in a factory, while newInstance builds a presenter directly from
   * values already at hand.
   */
  public static SearchElectionPresenter_Factory create(
      Provider<SearchElectionContract.View> viewProvider,
      Provider<SearchElectionContract.Navigator> navigatorProvider,
      Provider<GTMManager> gtmManagerProvider, Provider<GTMHome> gtmHomeProvider,
      Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<UpdateChecker> updateCheckerProvider, Provider<SessionData> sessionDataProvider) {
    return new SearchElectionPresenter_Factory(viewProvider, navigatorProvider, gtmManagerProvider, gtmHomeProvider, sistemaRepositoryProvider, updateCheckerProvider, sessionDataProvider);
  }

  public static SearchElectionPresenter newInstance(SearchElectionContract.View homeView,
      SearchElectionContract.Navigator inicioNavigator, GTMManager gtmManager, GTMHome gtmHome,
      SistemaRepository sistemaRepository, UpdateChecker updateChecker, SessionData sessionData) {
    // The argument order must match the constructor: gtmManager comes before gtmHome, here and in
    // get().
    return new SearchElectionPresenter(homeView, inicioNavigator, gtmManager, gtmHome, sistemaRepository, updateChecker, sessionData);
  }
}
