/*
 * Builds CrearAnunciantePresenter objects for Dagger from three providers: the screen's view, its
 * navigator and GTMMyAnnouncer. get() resolves all three and passes them to newInstance, which
 * callers can also use directly when they already hold the values.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrearAnunciantePresenter_Factory implements Factory<CrearAnunciantePresenter> {
  private final Provider<CrearAnuncianteContract.View> viewProvider;

  private final Provider<CrearAnuncianteContract.Navigator> navigatorProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public CrearAnunciantePresenter_Factory(Provider<CrearAnuncianteContract.View> viewProvider,
      Provider<CrearAnuncianteContract.Navigator> navigatorProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  // Providers are resolved left to right in constructor order, starting with the view. Every call
  // returns a new presenter, since nothing is stored.
  @Override
  public CrearAnunciantePresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static CrearAnunciantePresenter_Factory create(
      Provider<CrearAnuncianteContract.View> viewProvider,
      Provider<CrearAnuncianteContract.Navigator> navigatorProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new CrearAnunciantePresenter_Factory(viewProvider, navigatorProvider, gtmMyAnnouncerProvider);
  }

  // Arguments go to the constructor unchanged and in the same order, so this signature must track
  // the presenter's constructor.
  public static CrearAnunciantePresenter newInstance(CrearAnuncianteContract.View view,
      CrearAnuncianteContract.Navigator navigator, GTMMyAnnouncer gtmMyAnnouncer) {
    return new CrearAnunciantePresenter(view, navigator, gtmMyAnnouncer);
  }
}
