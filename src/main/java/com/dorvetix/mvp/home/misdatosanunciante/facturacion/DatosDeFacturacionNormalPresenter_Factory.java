/*
 * Creates DatosDeFacturacionNormalPresenter instances from six providers: the view, the navigator,
 * two repositories, a field validator and an analytics object. get() resolves every provider at
 * call time and passes the values to newInstance in constructor order. A new presenter is
 * therefore built per call unless the binding is scoped elsewhere. create and newInstance let a
 * caller build the factory, or a presenter, directly.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.MisDatosAnunciantesRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosDeFacturacionNormalPresenter_Factory implements Factory<DatosDeFacturacionNormalPresenter> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<DatosDeFacturacionNormalContract.View> viewProvider;

  private final Provider<DatosDeFacturacionNormalContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public DatosDeFacturacionNormalPresenter_Factory(
      Provider<DatosDeFacturacionNormalContract.View> viewProvider,
      Provider<DatosDeFacturacionNormalContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  @Override
  public DatosDeFacturacionNormalPresenter get() {
    // Argument order must follow the presenter constructor's parameter order, and newInstance has
    // to stay in step with it.
    return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), fieldValidatorProvider.get(), misDatosAnunciantesRepositoryProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static DatosDeFacturacionNormalPresenter_Factory create(
      Provider<DatosDeFacturacionNormalContract.View> viewProvider,
      Provider<DatosDeFacturacionNormalContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new DatosDeFacturacionNormalPresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, fieldValidatorProvider, misDatosAnunciantesRepositoryProvider, gtmMyAnnouncerProvider);
  }

  /**
   * Static entry point that skips the providers when all six dependencies are already at hand. It
   * adds no checks of its own.
   */
  public static DatosDeFacturacionNormalPresenter newInstance(DatosDeFacturacionNormalContract.View view,
      DatosDeFacturacionNormalContract.Navigator navigator,
      AnnouncerRepository announcerRepository, FieldValidator fieldValidator,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository,
      GTMMyAnnouncer gtmMyAnnouncer) {
    return new DatosDeFacturacionNormalPresenter(view, navigator, announcerRepository, fieldValidator, misDatosAnunciantesRepository, gtmMyAnnouncer);
  }
}
