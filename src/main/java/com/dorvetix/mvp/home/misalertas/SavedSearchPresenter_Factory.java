/*
 * Dagger Factory that assembles a SavedSearchPresenter from ten Providers, one per constructor
 * parameter. get resolves every provider on each call and passes the values in constructor order
 * to newInstance, which calls the constructor directly. create is a static shortcut for this
 * class's constructor. Nothing is cached here, so each get builds a new presenter. The argument
 * order must stay aligned with SavedSearchPresenter's constructor across the constructor, create,
 * get and newInstance, because every argument is positional.
 */
package com.dorvetix.mvp.home.misalertas;

import com.dorvetix.analyitics.GTMSavedSearchs;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.SessionData;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.ConvertApiSearchRepository;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.SearchModelRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SavedSearchPresenter_Factory implements Factory<SavedSearchPresenter> {
  /**
   * One provider per presenter constructor parameter, kept for the life of the factory and read
   * only in get.
   */
  private final Provider<SavedSearchContract.View> viewProvider;

  private final Provider<SavedSearchContract.Navigator> navigatorProvider;

  private final Provider<SearchModelRepository> searchModelRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<GTMSavedSearchs> gtmSavedSearchsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public SavedSearchPresenter_Factory(Provider<SavedSearchContract.View> viewProvider,
      Provider<SavedSearchContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMSavedSearchs> gtmSavedSearchsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SessionData> sessionDataProvider) {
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
    // Resolves the providers in parameter order. If any provider throws, the presenter is not
    // built and the exception reaches the caller.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchModelRepositoryProvider.get(), searchAvisoRepositoryProvider.get(), availableFilterRepositoryProvider.get(), convertApiSearchRepositoryProvider.get(), usuarioRepositoryProvider.get(), gtmSavedSearchsProvider.get(), authManagerProvider.get(), sessionDataProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static SavedSearchPresenter_Factory create(
      Provider<SavedSearchContract.View> viewProvider,
      Provider<SavedSearchContract.Navigator> navigatorProvider,
      Provider<SearchModelRepository> searchModelRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<ConvertApiSearchRepository> convertApiSearchRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMSavedSearchs> gtmSavedSearchsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new SavedSearchPresenter_Factory(viewProvider, navigatorProvider, searchModelRepositoryProvider, searchAvisoRepositoryProvider, availableFilterRepositoryProvider, convertApiSearchRepositoryProvider, usuarioRepositoryProvider, gtmSavedSearchsProvider, authManagerProvider, sessionDataProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without the providers; the argument
   * order must match SavedSearchPresenter's constructor.
   */
  public static SavedSearchPresenter newInstance(SavedSearchContract.View view,
      SavedSearchContract.Navigator navigator, SearchModelRepository searchModelRepository,
      SearchAvisoRepository searchAvisoRepository,
      AvailableFilterRepository availableFilterRepository,
      ConvertApiSearchRepository convertApiSearchRepository,
      UsuarioRepository usuarioRepository, GTMSavedSearchs gtmSavedSearchs,
      AuthManager authManager, SessionData sessionData) {
    return new SavedSearchPresenter(view, navigator, searchModelRepository, searchAvisoRepository, availableFilterRepository, convertApiSearchRepository, usuarioRepository, gtmSavedSearchs, authManager, sessionData);
  }
}
