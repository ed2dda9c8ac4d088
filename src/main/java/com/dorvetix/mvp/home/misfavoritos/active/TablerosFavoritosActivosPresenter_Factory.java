/*
 * Creates TablerosFavoritosActivosPresenter for Dagger injection. It holds one provider per
 * constructor argument. Each get() asks every provider for a value and passes the six values, in
 * constructor order, to newInstance. The constructor and create only store the providers; no
 * dependency is requested until get() runs.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosActivosPresenter_Factory implements Factory<TablerosFavoritosActivosPresenter> {
  /**
   * One provider per presenter constructor argument, kept in the order that constructor takes
   * them.
   */
  private final Provider<TablerosFavoritosActivosContract.View> viewProvider;

  private final Provider<TablerosFavoritosActivosContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  public TablerosFavoritosActivosPresenter_Factory(
      Provider<TablerosFavoritosActivosContract.View> viewProvider,
      Provider<TablerosFavoritosActivosContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
  }

  @Override
  public TablerosFavoritosActivosPresenter get() {
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        tableroFavoritoRepositoryProvider.get(),
        usuarioRepositoryProvider.get(),
        gtmManagerProvider.get(),
        gtmTablerosProvider.get());
  }

  /**
   * Static way to wrap the providers without resolving any of them.
   */
  public static TablerosFavoritosActivosPresenter_Factory create(
      Provider<TablerosFavoritosActivosContract.View> viewProvider,
      Provider<TablerosFavoritosActivosContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    return new TablerosFavoritosActivosPresenter_Factory(
        viewProvider,
        navigatorProvider,
        tableroFavoritoRepositoryProvider,
        usuarioRepositoryProvider,
        gtmManagerProvider,
        gtmTablerosProvider);
  }

  public static TablerosFavoritosActivosPresenter newInstance(
      TablerosFavoritosActivosContract.View view,
      TablerosFavoritosActivosContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      UsuarioRepository usuarioRepository,
      GTMManager gtmManager,
      GTMTableros gtmTableros) {
    return new TablerosFavoritosActivosPresenter(
        view, navigator, tableroFavoritoRepository, usuarioRepository, gtmManager, gtmTableros);
  }
}
