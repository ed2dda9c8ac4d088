/*
 * Produces MisPropiedadesPresenter instances from five providers: the listing screen's view and
 * navigator contracts, SearchAvisoPublicacionRepository, LoginRepository and GTMMisPropiedades.
 * The constructor or create stores the providers once. Each get() resolves all five in order and
 * hands them to newInstance, which calls the presenter constructor. The listing fragment's members
 * injector consumes a Provider<MisPropiedadesPresenter>, and this factory is that kind of
 * provider.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings;

import com.dorvetix.core.analyitics.GTMMisPropiedades;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.publicacion.SearchAvisoPublicacionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisPropiedadesPresenter_Factory implements Factory<MisPropiedadesPresenter> {
  private final Provider<MisPropiedadesContract.View> viewProvider;

  private final Provider<MisPropiedadesContract.Navigator> navigatorProvider;

  private final Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GTMMisPropiedades> gtmMisPropiedadesProvider;

  public MisPropiedadesPresenter_Factory(Provider<MisPropiedadesContract.View> viewProvider,
      Provider<MisPropiedadesContract.Navigator> navigatorProvider,
      Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GTMMisPropiedades> gtmMisPropiedadesProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchAvisoPublicacionRepositoryProvider = searchAvisoPublicacionRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.gtmMisPropiedadesProvider = gtmMisPropiedadesProvider;
  }

  @Override
  public MisPropiedadesPresenter get() {
    // Every provider is queried on each call, even for dependencies the presenter may not use. If
    // any provider throws, get() fails before a presenter exists.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchAvisoPublicacionRepositoryProvider.get(), loginRepositoryProvider.get(), gtmMisPropiedadesProvider.get());
  }

  public static MisPropiedadesPresenter_Factory create(
      Provider<MisPropiedadesContract.View> viewProvider,
      Provider<MisPropiedadesContract.Navigator> navigatorProvider,
      Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GTMMisPropiedades> gtmMisPropiedadesProvider) {
    return new MisPropiedadesPresenter_Factory(viewProvider, navigatorProvider, searchAvisoPublicacionRepositoryProvider, loginRepositoryProvider, gtmMisPropiedadesProvider);
  }

  public static MisPropiedadesPresenter newInstance(MisPropiedadesContract.View view,
      MisPropiedadesContract.Navigator navigator,
      SearchAvisoPublicacionRepository searchAvisoPublicacionRepository,
      LoginRepository loginRepository, GTMMisPropiedades gtmMisPropiedades) {
    // Takes ready values instead of providers, so callers that already hold the dependencies can
    // build a presenter directly in the constructor's argument order.
    return new MisPropiedadesPresenter(view, navigator, searchAvisoPublicacionRepository, loginRepository, gtmMisPropiedades);
  }
}
