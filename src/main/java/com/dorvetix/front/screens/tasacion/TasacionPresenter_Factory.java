/*
 * Supplies TasacionPresenter instances with six dependencies: the tasacion contract's view and
 * navigator plus four repositories. get resolves each provider in constructor order and hands the
 * values to newInstance, the only place the constructor is called here. create is the static way
 * to build the factory from providers. Nothing is cached, so every get yields a new presenter.
 */
package com.dorvetix.front.screens.tasacion;

import com.dorvetix.core.repository.MisDatosAnunciantesRepository;
import com.dorvetix.core.repositoryroom.tasacion.TasacionRepository;
import com.dorvetix.core.repositoryroom.tasacion.TipoOperacionRepository;
import com.dorvetix.core.repositoryroom.tasacion.TipoPropiedadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasacionPresenter_Factory implements Factory<TasacionPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is resolved when get runs and not
   * when the factory is built.
   */
  private final Provider<TasacionContract.View> viewProvider;

  private final Provider<TasacionContract.Navigator> navigatorProvider;

  private final Provider<TasacionRepository> tasacionRepositoryProvider;

  private final Provider<TipoOperacionRepository> tipoOperacionRepositoryProvider;

  private final Provider<TipoPropiedadRepository> tipoPropiedadRepositoryProvider;

  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  public TasacionPresenter_Factory(
      Provider<TasacionContract.View> viewProvider,
      Provider<TasacionContract.Navigator> navigatorProvider,
      Provider<TasacionRepository> tasacionRepositoryProvider,
      Provider<TipoOperacionRepository> tipoOperacionRepositoryProvider,
      Provider<TipoPropiedadRepository> tipoPropiedadRepositoryProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tasacionRepositoryProvider = tasacionRepositoryProvider;
    this.tipoOperacionRepositoryProvider = tipoOperacionRepositoryProvider;
    this.tipoPropiedadRepositoryProvider = tipoPropiedadRepositoryProvider;
    this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
  }

  @Override
  public TasacionPresenter get() {
    // Providers are read in argument order, from the view provider first to
    // MisDatosAnunciantesRepository last. If one of them throws, the later providers are not
    // called and no presenter is made.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        tasacionRepositoryProvider.get(),
        tipoOperacionRepositoryProvider.get(),
        tipoPropiedadRepositoryProvider.get(),
        misDatosAnunciantesRepositoryProvider.get());
  }

  public static TasacionPresenter_Factory create(
      Provider<TasacionContract.View> viewProvider,
      Provider<TasacionContract.Navigator> navigatorProvider,
      Provider<TasacionRepository> tasacionRepositoryProvider,
      Provider<TipoOperacionRepository> tipoOperacionRepositoryProvider,
      Provider<TipoPropiedadRepository> tipoPropiedadRepositoryProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider) {
    return new TasacionPresenter_Factory(
        viewProvider,
        navigatorProvider,
        tasacionRepositoryProvider,
        tipoOperacionRepositoryProvider,
        tipoPropiedadRepositoryProvider,
        misDatosAnunciantesRepositoryProvider);
  }

  /**
   * Takes already resolved values, so code can build a presenter without providers. The argument
   * order must match the TasacionPresenter constructor, and changing that constructor means
   * changing this call and get together.
   */
  public static TasacionPresenter newInstance(
      TasacionContract.View view,
      TasacionContract.Navigator navigator,
      TasacionRepository tasacionRepository,
      TipoOperacionRepository tipoOperacionRepository,
      TipoPropiedadRepository tipoPropiedadRepository,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository) {
    return new TasacionPresenter(
        view,
        navigator,
        tasacionRepository,
        tipoOperacionRepository,
        tipoPropiedadRepository,
        misDatosAnunciantesRepository);
  }
}
