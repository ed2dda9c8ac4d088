/*
 * Builds DatosDeContactoPresenter objects for Dagger from four providers: the contact view, its
 * navigator, an AnnouncerRepository and a GTMMyAnnouncer. A component calls create once with the
 * providers. Each get pulls one value from every provider and passes them in constructor order to
 * newInstance, giving a new presenter per call.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosDeContactoPresenter_Factory implements Factory<DatosDeContactoPresenter> {
  private final Provider<DatosDeContactoContract.View> viewProvider;

  private final Provider<DatosDeContactoContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public DatosDeContactoPresenter_Factory(Provider<DatosDeContactoContract.View> viewProvider,
      Provider<DatosDeContactoContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  @Override
  public DatosDeContactoPresenter get() {
    // Java evaluates arguments left to right, so the view is obtained first and the GTMMyAnnouncer
    // last. An exception from any provider aborts construction, and the later providers are not
    // called.
    return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static DatosDeContactoPresenter_Factory create(
      Provider<DatosDeContactoContract.View> viewProvider,
      Provider<DatosDeContactoContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new DatosDeContactoPresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, gtmMyAnnouncerProvider);
  }

  // Parameter order must stay in step with the presenter's constructor, because values are passed
  // by position. A component can call this directly when it already holds all four values.
  public static DatosDeContactoPresenter newInstance(DatosDeContactoContract.View view,
      DatosDeContactoContract.Navigator navigator, AnnouncerRepository announcerRepository,
      GTMMyAnnouncer gtmMyAnnouncer) {
    return new DatosDeContactoPresenter(view, navigator, announcerRepository, gtmMyAnnouncer);
  }
}
