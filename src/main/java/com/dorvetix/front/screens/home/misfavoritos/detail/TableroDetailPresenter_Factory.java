/*
 * Supplies TableroDetailPresenter objects from seven stored providers: a view, a navigator, a
 * TableroFavoritoRepository, GTMTableros, a UsuarioRepository, a PrivilegeValidator and an
 * AuthManager. get resolves all of them and passes them to newInstance, which calls the presenter
 * constructor, so each call yields a new presenter. Building the factory through create or the
 * constructor only stores the providers.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail;

import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.front.auxviews.tableros.business.PrivilegeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableroDetailPresenter_Factory implements Factory<TableroDetailPresenter> {
  private final Provider<TableroDetailContract.View> viewProvider;

  private final Provider<TableroDetailContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<PrivilegeValidator> privilegeValidatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Only stores the providers; none is called here, so building the factory does not create any
   * dependency.
   */
  public TableroDetailPresenter_Factory(Provider<TableroDetailContract.View> viewProvider,
      Provider<TableroDetailContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<PrivilegeValidator> privilegeValidatorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.privilegeValidatorProvider = privilegeValidatorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TableroDetailPresenter get() {
    // Arguments are evaluated left to right; if a provider throws, the ones after it are never
    // asked and no presenter is returned.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), gtmTablerosProvider.get(), usuarioRepositoryProvider.get(), privilegeValidatorProvider.get(), authManagerProvider.get());
  }

  public static TableroDetailPresenter_Factory create(
      Provider<TableroDetailContract.View> viewProvider,
      Provider<TableroDetailContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<PrivilegeValidator> privilegeValidatorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TableroDetailPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, gtmTablerosProvider, usuarioRepositoryProvider, privilegeValidatorProvider, authManagerProvider);
  }

  /**
   * Parameter order must match the TableroDetailPresenter constructor: view, navigator,
   * TableroFavoritoRepository, GTMTableros, UsuarioRepository, PrivilegeValidator, AuthManager. A
   * change to that constructor needs the same change here, in get, and in create.
   */
  public static TableroDetailPresenter newInstance(TableroDetailContract.View view,
      TableroDetailContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, GTMTableros gtmTableros,
      UsuarioRepository usuarioRepository, PrivilegeValidator privilegeValidator,
      AuthManager authManager) {
    return new TableroDetailPresenter(view, navigator, tableroFavoritoRepository, gtmTableros, usuarioRepository, privilegeValidator, authManager);
  }
}
