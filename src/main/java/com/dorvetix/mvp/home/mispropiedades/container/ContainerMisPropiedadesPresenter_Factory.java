/*
 * Builds container presenters for dependency injection from five providers: view, navigator,
 * listing repository, auth manager and analytics. get asks each provider once and passes the
 * values to newInstance in the constructor's parameter order. The static create wraps the
 * providers in a factory, and newInstance builds a presenter from ready values without providers.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import com.dorvetix.analyitics.GTMMisPropiedades;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.publicacion.SearchAvisoPublicacionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerMisPropiedadesPresenter_Factory
    implements Factory<ContainerMisPropiedadesPresenter> {
  /**
   * Providers are stored in constructor-parameter order, and each one is queried again on every
   * get.
   */
  private final Provider<ContainerMisPropiedadesContract.View> viewProvider;

  private final Provider<ContainerMisPropiedadesContract.Navigator> navigatorProvider;

  private final Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMMisPropiedades> gtmMisPropiedadesProvider;

  public ContainerMisPropiedadesPresenter_Factory(
      Provider<ContainerMisPropiedadesContract.View> viewProvider,
      Provider<ContainerMisPropiedadesContract.Navigator> navigatorProvider,
      Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMMisPropiedades> gtmMisPropiedadesProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchAvisoPublicacionRepositoryProvider = searchAvisoPublicacionRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmMisPropiedadesProvider = gtmMisPropiedadesProvider;
  }

  @Override
  public ContainerMisPropiedadesPresenter get() {
    // Each call builds a new presenter. The order of the get calls matches the constructor's
    // parameters, so the two must change together.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchAvisoPublicacionRepositoryProvider.get(), authManagerProvider.get(), gtmMisPropiedadesProvider.get());
  }

  public static ContainerMisPropiedadesPresenter_Factory create(
      Provider<ContainerMisPropiedadesContract.View> viewProvider,
      Provider<ContainerMisPropiedadesContract.Navigator> navigatorProvider,
      Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMMisPropiedades> gtmMisPropiedadesProvider) {
    return new ContainerMisPropiedadesPresenter_Factory(viewProvider, navigatorProvider, searchAvisoPublicacionRepositoryProvider, authManagerProvider, gtmMisPropiedadesProvider);
  }

  public static ContainerMisPropiedadesPresenter newInstance(ContainerMisPropiedadesContract.View view,
      ContainerMisPropiedadesContract.Navigator navigator,
      SearchAvisoPublicacionRepository searchAvisoPublicacionRepository,
      AuthManager authManager, GTMMisPropiedades gtmMisPropiedades) {
    // Direct construction, the same path get takes once the providers are resolved.
    return new ContainerMisPropiedadesPresenter(view, navigator, searchAvisoPublicacionRepository, authManager, gtmMisPropiedades);
  }
}
