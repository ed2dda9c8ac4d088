/*
 * Supplies ComentariosFavoritosPresenter objects: get pulls a view, a navigator, a
 * UsuarioRepository and a TableroFavoritoRepository from the four stored providers and passes them
 * to newInstance, which calls the presenter constructor. Nothing is resolved when the factory is
 * made; every get builds a new presenter, so any reuse comes from the scope of the caller that
 * holds this factory.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments;

import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComentariosFavoritosPresenter_Factory implements Factory<ComentariosFavoritosPresenter> {
  private final Provider<ComentariosFavoritosContract.View> viewProvider;

  private final Provider<ComentariosFavoritosContract.Navigator> navigatorProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  public ComentariosFavoritosPresenter_Factory(
      Provider<ComentariosFavoritosContract.View> viewProvider,
      Provider<ComentariosFavoritosContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
  }

  @Override
  public ComentariosFavoritosPresenter get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not asked and no presenter is built.
    return newInstance(viewProvider.get(), navigatorProvider.get(), usuarioRepositoryProvider.get(), tableroFavoritoRepositoryProvider.get());
  }

  public static ComentariosFavoritosPresenter_Factory create(
      Provider<ComentariosFavoritosContract.View> viewProvider,
      Provider<ComentariosFavoritosContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider) {
    return new ComentariosFavoritosPresenter_Factory(viewProvider, navigatorProvider, usuarioRepositoryProvider, tableroFavoritoRepositoryProvider);
  }

  /**
   * Arguments follow the presenter constructor order exactly: view, navigator, UsuarioRepository,
   * TableroFavoritoRepository. Because each argument has a distinct type, reordering them here
   * would not compile.
   */
  public static ComentariosFavoritosPresenter newInstance(ComentariosFavoritosContract.View view,
      ComentariosFavoritosContract.Navigator navigator, UsuarioRepository usuarioRepository,
      TableroFavoritoRepository tableroFavoritoRepository) {
    return new ComentariosFavoritosPresenter(view, navigator, usuarioRepository, tableroFavoritoRepository);
  }
}
