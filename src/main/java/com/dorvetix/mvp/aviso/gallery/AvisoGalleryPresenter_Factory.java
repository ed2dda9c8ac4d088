/*
 * Dagger factory that builds AvisoGalleryPresenter from six providers. get() takes a value from
 * each provider on every call and hands them to newInstance in constructor order. create wraps the
 * providers in a factory, and newInstance calls the constructor directly for callers that already
 * hold the dependencies.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoGalleryPresenter_Factory implements Factory<AvisoGalleryPresenter> {
  /**
   * The providers are kept unresolved and are only queried when get is called.
   */
  private final Provider<AvisoGalleryContract.View> viewProvider;

  private final Provider<AvisoGalleryContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  public AvisoGalleryPresenter_Factory(Provider<AvisoGalleryContract.View> viewProvider,
      Provider<AvisoGalleryContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  @Override
  public AvisoGalleryPresenter get() {
    // Each call builds a new presenter; this factory does no caching.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        tableroFavoritoRepositoryProvider.get(),
        ignoredRepositoryProvider.get(),
        gtmManagerProvider.get(),
        usuarioRepositoryProvider.get());
  }

  public static AvisoGalleryPresenter_Factory create(
      Provider<AvisoGalleryContract.View> viewProvider,
      Provider<AvisoGalleryContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AvisoGalleryPresenter_Factory(
        viewProvider,
        navigatorProvider,
        tableroFavoritoRepositoryProvider,
        ignoredRepositoryProvider,
        gtmManagerProvider,
        usuarioRepositoryProvider);
  }

  /**
   * The arguments are passed through in the same order as the presenter's constructor parameters,
   * so that order must stay in step with the constructor.
   */
  public static AvisoGalleryPresenter newInstance(
      AvisoGalleryContract.View view,
      AvisoGalleryContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      IgnoredRepository ignoredRepository,
      GTMManager gtmManager,
      UsuarioRepository usurarioRepository) {
    return new AvisoGalleryPresenter(
        view,
        navigator,
        tableroFavoritoRepository,
        ignoredRepository,
        gtmManager,
        usurarioRepository);
  }
}
