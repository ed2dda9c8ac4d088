/*
 * Supplies TableroDetailPresenter objects to Dagger from seven providers: the view, the navigator,
 * a TableroFavoritoRepository, a GTMTableros, a UsuarioRepository, a PrivilegeValidator and an
 * AuthManager. The constructor and create() only store the providers, and nothing is resolved
 * until get() runs. get() asks each provider once per call and hands the results to newInstance,
 * which is the one place that calls the presenter constructor.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.view.tableros.business.PrivilegeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableroDetailPresenter_Factory implements Factory<TableroDetailPresenter> {
  /**
   * Providers are kept instead of instances, so each get() call takes whatever a provider yields
   * at that moment. A null provider would fail only when get() calls it.
   */
  private final Provider<TableroDetailContract.View> viewProvider;

  private final Provider<TableroDetailContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<PrivilegeValidator> privilegeValidatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public TableroDetailPresenter_Factory(
      Provider<TableroDetailContract.View> viewProvider,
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
    // Arguments follow the constructor order exactly. All seven types differ, so putting two of
    // them in the wrong place shows up as a type error rather than as wrong wiring.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        tableroFavoritoRepositoryProvider.get(),
        gtmTablerosProvider.get(),
        usuarioRepositoryProvider.get(),
        privilegeValidatorProvider.get(),
        authManagerProvider.get());
  }

  /**
   * Static route to the constructor, so callers can obtain a factory without writing new on this
   * class.
   */
  public static TableroDetailPresenter_Factory create(
      Provider<TableroDetailContract.View> viewProvider,
      Provider<TableroDetailContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<PrivilegeValidator> privilegeValidatorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TableroDetailPresenter_Factory(
        viewProvider,
        navigatorProvider,
        tableroFavoritoRepositoryProvider,
        gtmTablerosProvider,
        usuarioRepositoryProvider,
        privilegeValidatorProvider,
        authManagerProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, with no providers involved. get()
   * also goes through here, so the constructor call exists in only one place.
   */
  public static TableroDetailPresenter newInstance(
      TableroDetailContract.View view,
      TableroDetailContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      GTMTableros gtmTableros,
      UsuarioRepository usuarioRepository,
      PrivilegeValidator privilegeValidator,
      AuthManager authManager) {
    return new TableroDetailPresenter(
        view,
        navigator,
        tableroFavoritoRepository,
        gtmTableros,
        usuarioRepository,
        privilegeValidator,
        authManager);
  }
}
