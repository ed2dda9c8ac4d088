/*
 * Creates UbicacionPresenter objects for Dagger from six providers, stored in the same order as
 * the presenter's constructor parameters. Each get() asks every provider for a value and passes
 * all six to newInstance, which calls the constructor. create is a static wrapper over the
 * constructor, so generated component code can build the factory from providers. newInstance
 * builds a presenter directly from values that are already resolved, with no providers involved.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.MisDatosAnunciantesRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbicacionPresenter_Factory implements Factory<UbicacionPresenter> {
  private final Provider<UbicacionContract.View> viewProvider;

  private final Provider<UbicacionContract.Navigator> navigatorProvider;

  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public UbicacionPresenter_Factory(Provider<UbicacionContract.View> viewProvider,
      Provider<UbicacionContract.Navigator> navigatorProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  @Override
  public UbicacionPresenter get() {
    // No presenter is cached here: every get() calls each provider again, so whether the view,
    // navigator or repositories are shared between presenters depends only on how those providers
    // are scoped.
    return newInstance(viewProvider.get(), navigatorProvider.get(), misDatosAnunciantesRepositoryProvider.get(), announcerRepositoryProvider.get(), fieldValidatorProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static UbicacionPresenter_Factory create(
      Provider<UbicacionContract.View> provider,
      Provider<UbicacionContract.Navigator> provider2,
      Provider<MisDatosAnunciantesRepository> provider3,
      Provider<AnnouncerRepository> provider4,
      Provider<FieldValidator> provider5,
      Provider<GTMMyAnnouncer> provider6) {
    return new UbicacionPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
  }

  public static UbicacionPresenter newInstance(UbicacionContract.View view,
      UbicacionContract.Navigator navigator,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository,
      AnnouncerRepository announcerRepository, FieldValidator fieldValidator,
      GTMMyAnnouncer gtmMyAnnouncer) {
    // The argument order must match the UbicacionPresenter constructor exactly: view, navigator,
    // ad-data repository, announcer repository, validator, analytics.
    return new UbicacionPresenter(view, navigator, misDatosAnunciantesRepository, announcerRepository, fieldValidator, gtmMyAnnouncer);
  }
}
