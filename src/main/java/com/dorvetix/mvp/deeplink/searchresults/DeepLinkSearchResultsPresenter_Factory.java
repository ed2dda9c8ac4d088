/*
 * Builds DeepLinkSearchResultsPresenter objects for Dagger from a view, a navigator and three
 * repositories. The create method wraps five providers in a factory. The get method resolves each
 * provider at call time and passes the results to newInstance, which calls the presenter
 * constructor. The newInstance method can also be called directly when the dependencies are
 * already in hand.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.ConvertApiSearchRepository;
import com.dorvetix.repository.SearchAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSearchResultsPresenter_Factory implements Factory<DeepLinkSearchResultsPresenter> {
  /**
   * The factory stores providers rather than instances, so no dependency is created until get
   * runs.
   */
  private final Provider<DeepLinkSearchResultsContract.View> viewProvider;

  private final Provider<DeepLinkSearchResultsContract.Navigator> navigatorProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  public DeepLinkSearchResultsPresenter_Factory(
      Provider<DeepLinkSearchResultsContract.View> viewProvider,
      Provider<DeepLinkSearchResultsContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.convertApiSearchRepositoryProvider = convertApiSearchRepositoryProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
  }

  @Override
  public DeepLinkSearchResultsPresenter get() {
    // Every call asks all five providers again, so each call builds a new presenter; dependencies
    // are shared only if the supplied providers scope them. The argument order must match the
    // constructor: view, navigator, filter repository, convert repository, search repository.
    return newInstance(viewProvider.get(), navigatorProvider.get(), availableFilterRepositoryProvider.get(), convertApiSearchRepositoryProvider.get(), searchAvisoRepositoryProvider.get());
  }

  public static DeepLinkSearchResultsPresenter_Factory create(
      Provider<DeepLinkSearchResultsContract.View> viewProvider,
      Provider<DeepLinkSearchResultsContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider) {
    // This only stores the providers; none of them is called here.
    return new DeepLinkSearchResultsPresenter_Factory(viewProvider, navigatorProvider, availableFilterRepositoryProvider, convertApiSearchRepositoryProvider, searchAvisoRepositoryProvider);
  }

  public static DeepLinkSearchResultsPresenter newInstance(DeepLinkSearchResultsContract.View view,
      DeepLinkSearchResultsContract.Navigator navigator,
      AvailableFilterRepository availableFilterRepository,
      ConvertApiSearchRepository convertApiSearchRepository,
      SearchAvisoRepository searchAvisoRepository) {
    // The parameters go to the presenter constructor unchanged, so any null passed in reaches the
    // presenter as null.
    return new DeepLinkSearchResultsPresenter(view, navigator, availableFilterRepository, convertApiSearchRepository, searchAvisoRepository);
  }
}
