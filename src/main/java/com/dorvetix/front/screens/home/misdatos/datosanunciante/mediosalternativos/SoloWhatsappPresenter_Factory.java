/*
 * Builds SoloWhatsappPresenter objects from four dependencies: the view, the navigator, the
 * announcer repository and the GTMMyAnnouncer object. The factory keeps only providers, and get()
 * asks each one for a value and passes the results to newInstance, which calls the constructor.
 * Each get() therefore creates a new presenter, while its dependencies are as shared or as fresh
 * as their providers make them.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoloWhatsappPresenter_Factory implements Factory<SoloWhatsappPresenter> {
  private final Provider<SoloWhatsappContract.View> viewProvider;

  private final Provider<SoloWhatsappContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public SoloWhatsappPresenter_Factory(Provider<SoloWhatsappContract.View> viewProvider,
      Provider<SoloWhatsappContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order view,
   * navigator, repository, GTMMyAnnouncer; a provider that throws stops the build before the later
   * ones are asked.
   */
  @Override
  public SoloWhatsappPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static SoloWhatsappPresenter_Factory create(
      Provider<SoloWhatsappContract.View> viewProvider,
      Provider<SoloWhatsappContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new SoloWhatsappPresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, gtmMyAnnouncerProvider);
  }

  public static SoloWhatsappPresenter newInstance(SoloWhatsappContract.View view,
      SoloWhatsappContract.Navigator navigator, AnnouncerRepository announcerRepository,
      GTMMyAnnouncer gtmMyAnnouncer) {
    return new SoloWhatsappPresenter(view, navigator, announcerRepository, gtmMyAnnouncer);
  }
}
