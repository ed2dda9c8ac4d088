/*
 * Dagger factory that builds a GarantiasAnunciantePresenter from six providers: the view, the
 * navigator, both repositories, the auth manager and the analytics tracker. get resolves every
 * provider on each call and passes the results to newInstance in constructor order. The static
 * create and newInstance methods give a factory or a presenter without the caller wiring the
 * constructor directly.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasAnunciantePresenter_Factory implements Factory<GarantiasAnunciantePresenter> {
  /**
   * Each provider field is final and set once in the constructor. Its order mirrors the presenter
   * constructor's parameters.
   */
  private final Provider<GarantiasAnuncianteContract.View> viewProvider;

  private final Provider<GarantiasAnuncianteContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  public GarantiasAnunciantePresenter_Factory(Provider<GarantiasAnuncianteContract.View> viewProvider,
      Provider<GarantiasAnuncianteContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  @Override
  public GarantiasAnunciantePresenter get() {
    // Each get call builds a new presenter. Whether the dependencies are shared depends on how
    // their providers are scoped.
    return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), usuarioRepositoryProvider.get(), authManagerProvider.get(), gtmMyAnnouncerProvider.get());
  }

  /**
   * The arguments keep the same order as the constructor, so swapping the two repository providers
   * would not compile. Swapping two providers of the same type would still compile.
   */
  public static GarantiasAnunciantePresenter_Factory create(
      Provider<GarantiasAnuncianteContract.View> viewProvider,
      Provider<GarantiasAnuncianteContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new GarantiasAnunciantePresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, usuarioRepositoryProvider, authManagerProvider, gtmMyAnnouncerProvider);
  }

  /**
   * The AnnouncerRepository parameter is named repository here, as in the presenter constructor,
   * and is stored as announcerRepository.
   */
  public static GarantiasAnunciantePresenter newInstance(GarantiasAnuncianteContract.View view,
      GarantiasAnuncianteContract.Navigator navigator, AnnouncerRepository repository,
      UsuarioRepository usuarioRepository, AuthManager authManager,
      GTMMyAnnouncer gtmMyAnnouncer) {
    return new GarantiasAnunciantePresenter(view, navigator, repository, usuarioRepository, authManager, gtmMyAnnouncer);
  }
}
