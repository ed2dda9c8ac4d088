/*
 * Builds EditarAnunciantePresenter for dependency injection. It keeps five providers, and on every
 * get() it asks each one for its value and passes the results, in constructor order, to
 * newInstance, so each call yields a new presenter. create wraps the providers in a factory, and
 * newInstance builds a presenter from values already at hand.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditarAnunciantePresenter_Factory implements Factory<EditarAnunciantePresenter> {
  /**
   * There is one provider per constructor parameter, in the same order, and none is resolved until
   * get() runs.
   */
  private final Provider<EditarAnuncianteContract.View> viewProvider;

  private final Provider<EditarAnuncianteContract.Navigator> navigatorProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public EditarAnunciantePresenter_Factory(
      Provider<EditarAnuncianteContract.View> viewProvider,
      Provider<EditarAnuncianteContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public EditarAnunciantePresenter get() {
    // Providers are queried on each call and not cached here, so whether the view, navigator or
    // repositories are shared depends on the providers themselves.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        announcerRepositoryProvider.get(),
        usuarioRepositoryProvider.get(),
        loginRepositoryProvider.get());
  }

  public static EditarAnunciantePresenter_Factory create(
      Provider<EditarAnuncianteContract.View> viewProvider,
      Provider<EditarAnuncianteContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new EditarAnunciantePresenter_Factory(
        viewProvider,
        navigatorProvider,
        announcerRepositoryProvider,
        usuarioRepositoryProvider,
        loginRepositoryProvider);
  }

  /**
   * Argument order must match the presenter constructor: view, navigator, announcer repository,
   * user repository, login repository.
   */
  public static EditarAnunciantePresenter newInstance(
      EditarAnuncianteContract.View view,
      EditarAnuncianteContract.Navigator navigator,
      AnnouncerRepository announcerRepository,
      UsuarioRepository usuarioRepository,
      LoginRepository loginRepository) {
    return new EditarAnunciantePresenter(
        view, navigator, announcerRepository, usuarioRepository, loginRepository);
  }
}
