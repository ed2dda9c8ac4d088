/*
 * Builds DeepLinkSearchResultsPresenter objects from seven providers: the view, the navigator and
 * five repositories covering available filters, search conversion, listing search and two
 * announcer lookups. create stores the providers in a new factory. get pulls one value from each
 * provider and forwards them to newInstance, which calls the presenter constructor. As a result,
 * every get call yields a new presenter, even if the providers hand back shared objects.
 */
package com.dorvetix.front.screens.deeplink.searchresults;

import com.dorvetix.core.repository.AnnouncerBySeoRepository;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.ConvertApiSearchRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSearchResultsPresenter_Factory implements Factory<DeepLinkSearchResultsPresenter> {
  private final Provider<DeepLinkSearchResultsContract.View> viewProvider;

  private final Provider<DeepLinkSearchResultsContract.Navigator> navigatorProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<AnnouncerBySeoRepository> announcerBySeoRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  public DeepLinkSearchResultsPresenter_Factory(
      Provider<DeepLinkSearchResultsContract.View> viewProvider,
      Provider<DeepLinkSearchResultsContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AnnouncerBySeoRepository> announcerBySeoRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    // The providers are kept exactly as passed in, with no null check; a null provider fails with
    // a NullPointerException only when get first calls it.
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.convertApiSearchRepositoryProvider = convertApiSearchRepositoryProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
    this.announcerBySeoRepositoryProvider = announcerBySeoRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
  }

  /**
   * Values are requested left to right: view, navigator, AvailableFilterRepository,
   * ConvertApiSearchRepository, SearchAvisoRepository, AnnouncerBySeoRepository and finally
   * AnnouncerRepository. The constructor runs only after all seven calls return, so an exception
   * from any provider means no presenter is built.
   */
  @Override
  public DeepLinkSearchResultsPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), availableFilterRepositoryProvider.get(), convertApiSearchRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), announcerBySeoRepositoryProvider.get(), announcerRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, holding exactly the seven providers passed in and in the
   * same roles.
   */
  public static DeepLinkSearchResultsPresenter_Factory create(
      Provider<DeepLinkSearchResultsContract.View> viewProvider,
      Provider<DeepLinkSearchResultsContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AnnouncerBySeoRepository> announcerBySeoRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    return new DeepLinkSearchResultsPresenter_Factory(viewProvider, navigatorProvider, availableFilterRepositoryProvider, convertApiSearchRepositoryProvider, searchAvisoRepositoryProvider, announcerBySeoRepositoryProvider, announcerRepositoryProvider);
  }

  /**
   * Each argument reaches the presenter constructor in the same position it arrives here. Adding a
   * dependency means extending the fields, the constructor, create, get and this signature
   * together, keeping their orders aligned.
   */
  public static DeepLinkSearchResultsPresenter newInstance(DeepLinkSearchResultsContract.View view,
      DeepLinkSearchResultsContract.Navigator navigator,
      AvailableFilterRepository availableFilterRepository,
      ConvertApiSearchRepository convertApiSearchRepository,
      SearchAvisoRepository searchAvisoRepository,
      AnnouncerBySeoRepository announcerBySeoRepository,
      AnnouncerRepository announcerRepository) {
    return new DeepLinkSearchResultsPresenter(view, navigator, availableFilterRepository, convertApiSearchRepository, searchAvisoRepository, announcerBySeoRepository, announcerRepository);
  }
}
