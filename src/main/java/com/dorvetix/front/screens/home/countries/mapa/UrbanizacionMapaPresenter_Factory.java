/*
 * Assembles the map presenter from six dependencies. These are its view, its navigator,
 * repositories for urbanization search results, urbanizations and favorite boards, and the auth
 * manager. The constructor and create only store the six providers. get resolves each of them once
 * per call and forwards them to newInstance, which invokes the presenter constructor. Each get
 * call creates a new presenter. Whether repositories or the auth manager are shared depends on how
 * their providers are bound.
 */
package com.dorvetix.front.screens.home.countries.mapa;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository;
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionSearchResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionMapaPresenter_Factory implements Factory<UrbanizacionMapaPresenter> {
  private final Provider<UrbanizacionMapaContract.View> viewProvider;

  private final Provider<UrbanizacionMapaContract.Navigator> navigatorProvider;

  private final Provider<UrbanizacionSearchResultRepository> urbanizacionSearchResultRepositoryProvider;

  private final Provider<UrbanizacionRepository> urbanizacionRepositoryProvider;

  /**
   * This provider yields a TableroFavoritoRepository, which reaches the presenter as its fifth
   * constructor argument.
   */
  private final Provider<TableroFavoritoRepository> favoritoRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public UrbanizacionMapaPresenter_Factory(Provider<UrbanizacionMapaContract.View> viewProvider,
      Provider<UrbanizacionMapaContract.Navigator> navigatorProvider,
      Provider<UrbanizacionSearchResultRepository> urbanizacionSearchResultRepositoryProvider,
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider,
      Provider<TableroFavoritoRepository> favoritoRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.urbanizacionSearchResultRepositoryProvider = urbanizacionSearchResultRepositoryProvider;
    this.urbanizacionRepositoryProvider = urbanizacionRepositoryProvider;
    this.favoritoRepositoryProvider = favoritoRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UrbanizacionMapaPresenter get() {
    // Providers are resolved left to right in parameter order: view, navigator, search results,
    // urbanizations, favorites, then auth manager. If any get throws, the providers after it are
    // not queried and no presenter is built.
    return newInstance(viewProvider.get(), navigatorProvider.get(), urbanizacionSearchResultRepositoryProvider.get(), urbanizacionRepositoryProvider.get(), favoritoRepositoryProvider.get(), authManagerProvider.get());
  }

  public static UrbanizacionMapaPresenter_Factory create(
      Provider<UrbanizacionMapaContract.View> viewProvider,
      Provider<UrbanizacionMapaContract.Navigator> navigatorProvider,
      Provider<UrbanizacionSearchResultRepository> urbanizacionSearchResultRepositoryProvider,
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider,
      Provider<TableroFavoritoRepository> favoritoRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new UrbanizacionMapaPresenter_Factory(viewProvider, navigatorProvider, urbanizacionSearchResultRepositoryProvider, urbanizacionRepositoryProvider, favoritoRepositoryProvider, authManagerProvider);
  }

  public static UrbanizacionMapaPresenter newInstance(UrbanizacionMapaContract.View view,
      UrbanizacionMapaContract.Navigator navigator,
      UrbanizacionSearchResultRepository urbanizacionSearchResultRepository,
      UrbanizacionRepository urbanizacionRepository,
      TableroFavoritoRepository favoritoRepository, AuthManager authManager) {
    // Arguments reach the presenter constructor in exactly the order declared here, with no checks
    // or defaults added.
    return new UrbanizacionMapaPresenter(view, navigator, urbanizacionSearchResultRepository, urbanizacionRepository, favoritoRepository, authManager);
  }
}
