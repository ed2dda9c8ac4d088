/*
 * Dagger factory for TablerosFavoritosPendingPresenter. It holds one provider for each constructor
 * argument; get() pulls a view, a navigator and a repository and passes them to newInstance, so
 * each call constructs a new presenter.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import com.dorvetix.repository.TableroFavoritoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosPendingPresenter_Factory
    implements Factory<TablerosFavoritosPendingPresenter> {
  /**
   * The three providers match the presenter constructor's parameters one to one, in the same
   * order.
   */
  private final Provider<TablerosFavoritosPendingContract.View> viewProvider;

  private final Provider<TablerosFavoritosPendingContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  public TablerosFavoritosPendingPresenter_Factory(
      Provider<TablerosFavoritosPendingContract.View> viewProvider,
      Provider<TablerosFavoritosPendingContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
  }

  /**
   * Each call asks every provider for a value and builds a new presenter from them.
   */
  @Override
  public TablerosFavoritosPendingPresenter get() {
    return newInstance(
        viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving them.
   */
  public static TablerosFavoritosPendingPresenter_Factory create(
      Provider<TablerosFavoritosPendingContract.View> viewProvider,
      Provider<TablerosFavoritosPendingContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider) {
    return new TablerosFavoritosPendingPresenter_Factory(
        viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider);
  }

  /**
   * Lets a caller build the presenter from values it already has, skipping the providers.
   */
  public static TablerosFavoritosPendingPresenter newInstance(
      TablerosFavoritosPendingContract.View view,
      TablerosFavoritosPendingContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository) {
    return new TablerosFavoritosPendingPresenter(view, navigator, tableroFavoritoRepository);
  }
}
