/*
 * Builds SavedSearchPresenter objects from ten dependencies: the view, the navigator, five
 * repositories, an analytics helper, the AuthManager and the SessionData. The factory stores one
 * provider per dependency. get() resolves all ten in declaration order and hands them to
 * newInstance, which calls the presenter constructor with the same positional order. create is a
 * static alias for the constructor, and newInstance lets callers supply ready objects.
 */
package com.dorvetix.front.screens.home.misalertas;

import com.dorvetix.core.analyitics.GTMSavedSearchs;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.SessionData;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.ConvertApiSearchRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.SearchModelRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchPresenter_Factory implements Factory<SavedSearchPresenter> {
  /**
   * The view and navigator are typed by SavedSearchContract, so any implementation bound to those
   * interfaces can be supplied.
   */
  private final Provider<SavedSearchContract.View> viewProvider;

  private final Provider<SavedSearchContract.Navigator> navigatorProvider;

  /**
   * SearchModelRepository, SearchAvisoRepository, AvailableFilterRepository and
   * ConvertApiSearchRepository are four distinct types, stored separately and passed in fixed
   * positions.
   */
  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * The analytics helper for saved searches is injected like any other dependency, so it can be
   * replaced through its provider.
   */
  private final Provider<GTMSavedSearchs> gtmSavedSearchsProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * SessionData is resolved through a provider on each get(), so a presenter receives whatever
   * session object the provider returns at construction time.
   */
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Parameter order here must line up with create and with the field assignments. Several
   * parameters are repositories that differ only in type, so a mismatch would show up as a type
   * error rather than a silent swap.
   */
  public SavedSearchPresenter_Factory(Provider<SavedSearchContract.View> viewProvider,
      Provider<SavedSearchContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMSavedSearchs> gtmSavedSearchsProvider,
      Provider<AuthManager> authManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchModelRepositoryProvider = searchModelRepositoryProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.convertApiSearchRepositoryProvider = convertApiSearchRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.gtmSavedSearchsProvider = gtmSavedSearchsProvider;
    this.authManagerProvider = authManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SavedSearchPresenter get() {
    // Arguments are resolved left to right. If any provider throws, no presenter is built, and
    // providers earlier in the list have already been asked. Each successful call returns a new
    // presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchModelRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), availableFilterRepositoryProvider.get(), convertApiSearchRepositoryProvider.get(), usuarioRepositoryProvider.get(), gtmSavedSearchsProvider.get(), authManagerProvider.get(), sessionDataProvider.get());
  }

  public static SavedSearchPresenter_Factory create(
      Provider<SavedSearchContract.View> viewProvider,
      Provider<SavedSearchContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMSavedSearchs> gtmSavedSearchsProvider,
      Provider<AuthManager> authManagerProvider, Provider<SessionData> sessionDataProvider) {
    // create forwards all ten providers unchanged to the constructor, in the same order.
    return new SavedSearchPresenter_Factory(viewProvider, navigatorProvider, searchModelRepositoryProvider, searchAvisoRepositoryProvider, availableFilterRepositoryProvider, convertApiSearchRepositoryProvider, usuarioRepositoryProvider, gtmSavedSearchsProvider, authManagerProvider, sessionDataProvider);
  }

  public static SavedSearchPresenter newInstance(SavedSearchContract.View view,
      SavedSearchContract.Navigator navigator, SearchModelRepository searchModelRepository,
      SearchAvisoRepository searchAvisoRepository,
      AvailableFilterRepository availableFilterRepository,
      ConvertApiSearchRepository convertApiSearchRepository,
      UsuarioRepository usuarioRepository, GTMSavedSearchs gtmSavedSearchs,
      AuthManager authManager, SessionData sessionData) {
    // The ten arguments go to the constructor by position. Reordering constructor parameters
    // therefore requires the same change in this call and in get().
    return new SavedSearchPresenter(view, navigator, searchModelRepository, searchAvisoRepository, availableFilterRepository, convertApiSearchRepository, usuarioRepository, gtmSavedSearchs, authManager, sessionData);
  }
}
