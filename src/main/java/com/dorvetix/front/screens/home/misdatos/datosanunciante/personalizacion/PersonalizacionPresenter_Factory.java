/*
 * Builds PersonalizacionPresenter objects from five dependencies: the view, the navigator, the
 * announcer repository, the MisDatosAnunciantesRepository and the GTMMyAnnouncer object. Only
 * providers are kept, and get() queries each of them and passes the results to newInstance, which
 * calls the constructor, so every get() produces a separate presenter. Compared with the
 * SoloWhatsapp presenter factory, the only extra input is MisDatosAnunciantesRepository, placed
 * fourth in the constructor.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizacionPresenter_Factory implements Factory<PersonalizacionPresenter> {
  private final Provider<PersonalizacionContract.View> viewProvider;

  private final Provider<PersonalizacionContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  /**
   * Kept as its own provider, so this repository is resolved separately from AnnouncerRepository
   * on each get().
   */
  private final Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public PersonalizacionPresenter_Factory(Provider<PersonalizacionContract.View> viewProvider,
      Provider<PersonalizacionContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.misDatosAnunciantesRepositoryProvider = misDatosAnunciantesRepositoryProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the build before any
   * later provider is queried; nothing is cached between calls.
   */
  @Override
  public PersonalizacionPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), misDatosAnunciantesRepositoryProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static PersonalizacionPresenter_Factory create(
      Provider<PersonalizacionContract.View> viewProvider,
      Provider<PersonalizacionContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<MisDatosAnunciantesRepository> misDatosAnunciantesRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new PersonalizacionPresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, misDatosAnunciantesRepositoryProvider, gtmMyAnnouncerProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a presenter without any providers.
   */
  public static PersonalizacionPresenter newInstance(PersonalizacionContract.View view,
      PersonalizacionContract.Navigator navigator, AnnouncerRepository announcerRepository,
      MisDatosAnunciantesRepository misDatosAnunciantesRepository, GTMMyAnnouncer gtmMyAnnouncer) {
    return new PersonalizacionPresenter(view, navigator, announcerRepository, misDatosAnunciantesRepository, gtmMyAnnouncer);
  }
}
