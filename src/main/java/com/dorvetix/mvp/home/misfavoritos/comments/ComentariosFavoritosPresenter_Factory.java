/*
 * Builds a ComentariosFavoritosPresenter from its view, navigator, UsuarioRepository and
 * TableroFavoritoRepository. One provider per dependency is stored at construction; get() resolves
 * all four and passes them to newInstance, which forwards them unchanged to the presenter
 * constructor. create() is how a component obtains the factory.
 */
package com.dorvetix.mvp.home.misfavoritos.comments;

import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComentariosFavoritosPresenter_Factory implements Factory<ComentariosFavoritosPresenter> {
  private final Provider<ComentariosFavoritosContract.View> viewProvider;

  private final Provider<ComentariosFavoritosContract.Navigator> navigatorProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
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
    // Providers are called left to right, view first; if one fails, the rest are not called and no
    // presenter is created. Each successful call returns a new presenter object.
    return newInstance(viewProvider.get(), navigatorProvider.get(), usuarioRepositoryProvider.get(), tableroFavoritoRepositoryProvider.get());
  }

  public static ComentariosFavoritosPresenter_Factory create(
      Provider<ComentariosFavoritosContract.View> viewProvider,
      Provider<ComentariosFavoritosContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider) {
    return new ComentariosFavoritosPresenter_Factory(viewProvider, navigatorProvider, usuarioRepositoryProvider, tableroFavoritoRepositoryProvider);
  }

  public static ComentariosFavoritosPresenter newInstance(ComentariosFavoritosContract.View view,
      ComentariosFavoritosContract.Navigator navigator, UsuarioRepository usuarioRepository,
      TableroFavoritoRepository tableroFavoritoRepository) {
    // Parameter order must match the presenter constructor; because the four types differ, a
    // reordering is caught at compile time.
    return new ComentariosFavoritosPresenter(view, navigator, usuarioRepository, tableroFavoritoRepository);
  }
}
