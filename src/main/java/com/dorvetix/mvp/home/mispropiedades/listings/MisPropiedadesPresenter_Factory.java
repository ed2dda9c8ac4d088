/*
 * Builds MisPropiedadesPresenter objects for dependency injection from five providers: the view,
 * the navigator, the listing search repository, the login repository and the analytics tracker.
 * get() asks each provider for a value on every call and hands the values to the constructor, so
 * it yields a new presenter each time. create() wraps providers into a factory. newInstance()
 * builds a presenter straight from values already in hand.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import com.dorvetix.analyitics.GTMMisPropiedades;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.publicacion.SearchAvisoPublicacionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisPropiedadesPresenter_Factory implements Factory<MisPropiedadesPresenter> {
  /**
   * Each provider is kept unresolved until get() runs, so no dependency is fetched while the
   * factory is being built.
   */
  private final Provider<MisPropiedadesContract.View> viewProvider;

  private final Provider<MisPropiedadesContract.Navigator> navigatorProvider;

  private final Provider<SearchAvisoPublicacionRepository> searchAvisoPublicacionRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GTMMisPropiedades> gtmMisPropiedadesProvider;

  public MisPropiedadesPresenter_Factory(
      Provider<MisPropiedadesContract.View> viewProvider,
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
    // Providers are read in constructor-parameter order. If any provider throws, the exception
    // propagates and no presenter is created.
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

  /**
   * Builds a presenter without involving any providers. The argument order must match
   * MisPropiedadesPresenter's constructor.
   */
  public static MisPropiedadesPresenter newInstance(MisPropiedadesContract.View view,
      MisPropiedadesContract.Navigator navigator,
      SearchAvisoPublicacionRepository searchAvisoPublicacionRepository,
      LoginRepository loginRepository, GTMMisPropiedades gtmMisPropiedades) {
    return new MisPropiedadesPresenter(view, navigator, searchAvisoPublicacionRepository, loginRepository, gtmMisPropiedades);
  }
}
