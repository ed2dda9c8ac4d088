/*
 * Supplies DatosDeContactoPresenter instances for Dagger injection. create stores five providers,
 * and each get() call asks every provider for a fresh value and passes them to newInstance in
 * constructor order. So each call builds a new presenter with whatever the providers return at
 * that moment. newInstance also allows a presenter to be built directly from dependencies that are
 * already resolved.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosDeContactoPresenter_Factory implements Factory<DatosDeContactoPresenter> {
  /**
   * Each provider is queried only inside get(), never at construction, so the dependencies are
   * resolved lazily for every presenter built.
   */
  private final Provider<DatosDeContactoContract.View> viewProvider;

  private final Provider<DatosDeContactoContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public DatosDeContactoPresenter_Factory(
      Provider<DatosDeContactoContract.View> viewProvider,
      Provider<DatosDeContactoContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  @Override
  public DatosDeContactoPresenter get() {
    // The argument order must match the presenter constructor: view, navigator, repository,
    // validator, then analytics.
    return newInstance(
        viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), fieldValidatorProvider.get(), gtmMyAnnouncerProvider.get());
  }

  /**
   * The static entry point used to wire the factory. It only wraps the providers and builds
   * nothing until get() is called.
   */
  public static DatosDeContactoPresenter_Factory create(
      Provider<DatosDeContactoContract.View> viewProvider,
      Provider<DatosDeContactoContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new DatosDeContactoPresenter_Factory(
        viewProvider, navigatorProvider, announcerRepositoryProvider, fieldValidatorProvider, gtmMyAnnouncerProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies and bypasses the providers.
   */
  public static DatosDeContactoPresenter newInstance(
      DatosDeContactoContract.View view,
      DatosDeContactoContract.Navigator navigator,
      AnnouncerRepository announcerRepository,
      FieldValidator fieldValidator,
      GTMMyAnnouncer gtmMyAnnouncer) {
    return new DatosDeContactoPresenter(view, navigator, announcerRepository, fieldValidator, gtmMyAnnouncer);
  }
}
