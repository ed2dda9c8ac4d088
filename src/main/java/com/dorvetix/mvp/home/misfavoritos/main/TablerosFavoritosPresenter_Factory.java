/*
 * Builds TablerosFavoritosPresenter objects for dependency injection from four providers: view,
 * navigator, favourite-tablero repository and GTMTableros. The constructor or the static create
 * method keeps the providers. Each get call resolves all four and hands them to newInstance, which
 * calls the presenter constructor directly.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.repository.TableroFavoritoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosPresenter_Factory implements Factory<TablerosFavoritosPresenter> {
  private final Provider<TablerosFavoritosContract.View> viewProvider;

  private final Provider<TablerosFavoritosContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  public TablerosFavoritosPresenter_Factory(
      Provider<TablerosFavoritosContract.View> viewProvider,
      Provider<TablerosFavoritosContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
  }

  @Override
  public TablerosFavoritosPresenter get() {
    // Each call asks every provider for a value in the order view, navigator, repository,
    // GTMTableros and returns a fresh presenter; this class keeps no presenter between calls.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), gtmTablerosProvider.get());
  }

  public static TablerosFavoritosPresenter_Factory create(
      Provider<TablerosFavoritosContract.View> viewProvider,
      Provider<TablerosFavoritosContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    return new TablerosFavoritosPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, gtmTablerosProvider);
  }

  /**
   * Usable without providers when the caller already holds the four dependencies; the argument
   * order must match the presenter constructor.
   */
  public static TablerosFavoritosPresenter newInstance(TablerosFavoritosContract.View view,
      TablerosFavoritosContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, GTMTableros gtmTableros) {
    return new TablerosFavoritosPresenter(view, navigator, tableroFavoritoRepository, gtmTableros);
  }
}
