/*
 * Builds an UrbanizacionDetailPresenter from seven dependencies: the screen's view and navigator,
 * the urbanizacion and tablero-favorito repositories, the auth manager and two GTM objects. The
 * constructor and create only keep the providers. get reads one value from each provider, in
 * declaration order, and passes them to newInstance, which calls the presenter constructor.
 * Because the providers are read again on every get, only the bindings' own scopes decide which
 * dependencies two presenters share.
 */
package com.dorvetix.front.screens.urbanizaciones.detail;

import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.analyitics.GTMUrbanizacionDetails;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrbanizacionDetailPresenter_Factory implements Factory<UrbanizacionDetailPresenter> {
  private final Provider<UrbanizacionDetailContract.View> viewProvider;

  private final Provider<UrbanizacionDetailContract.Navigator> navigatorProvider;

  private final Provider<UrbanizacionRepository> urbanizacionRepositoryProvider;

  private final Provider<TableroFavoritoRepository> favoritoRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMUrbanizacionDetails> gtmUrbanizacionDetailProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  /**
   * No provider is read here, so a dependency that fails to resolve shows up only when get is
   * first called.
   */
  public UrbanizacionDetailPresenter_Factory(Provider<UrbanizacionDetailContract.View> viewProvider,
      Provider<UrbanizacionDetailContract.Navigator> navigatorProvider,
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider,
      Provider<TableroFavoritoRepository> favoritoRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMUrbanizacionDetails> gtmUrbanizacionDetailProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.urbanizacionRepositoryProvider = urbanizacionRepositoryProvider;
    this.favoritoRepositoryProvider = favoritoRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmUrbanizacionDetailProvider = gtmUrbanizacionDetailProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
  }

  @Override
  public UrbanizacionDetailPresenter get() {
    // The seven values must arrive in newInstance's parameter order. Since each parameter has a
    // distinct type, any misordering is rejected when the code is compiled.
    return newInstance(viewProvider.get(), navigatorProvider.get(), urbanizacionRepositoryProvider.get(), favoritoRepositoryProvider.get(), authManagerProvider.get(), gtmUrbanizacionDetailProvider.get(), gtmTablerosProvider.get());
  }

  /**
   * Unlike the no-argument use case factories, this returns a new factory on every call, because
   * each one holds its own providers.
   */
  public static UrbanizacionDetailPresenter_Factory create(
      Provider<UrbanizacionDetailContract.View> viewProvider,
      Provider<UrbanizacionDetailContract.Navigator> navigatorProvider,
      Provider<UrbanizacionRepository> urbanizacionRepositoryProvider,
      Provider<TableroFavoritoRepository> favoritoRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMUrbanizacionDetails> gtmUrbanizacionDetailProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    return new UrbanizacionDetailPresenter_Factory(viewProvider, navigatorProvider, urbanizacionRepositoryProvider, favoritoRepositoryProvider, authManagerProvider, gtmUrbanizacionDetailProvider, gtmTablerosProvider);
  }

  /**
   * Lets a caller that already holds all seven objects build the presenter without any providers.
   */
  public static UrbanizacionDetailPresenter newInstance(UrbanizacionDetailContract.View view,
      UrbanizacionDetailContract.Navigator navigator,
      UrbanizacionRepository urbanizacionRepository,
      TableroFavoritoRepository favoritoRepository, AuthManager authManager,
      GTMUrbanizacionDetails gtmUrbanizacionDetail, GTMTableros gtmTableros) {
    return new UrbanizacionDetailPresenter(view, navigator, urbanizacionRepository, favoritoRepository, authManager, gtmUrbanizacionDetail, gtmTableros);
  }
}
