/*
 * Dagger factory for WordSearchPresenter. get asks the view, navigator, AuthManager and
 * UsuarioRepository providers for a value each and passes the four, in that order, to the
 * presenter constructor. create wraps the four providers in a new factory, and newInstance builds
 * a presenter from values the caller already holds. The presenter's one instance per fragment
 * comes from its fragment-scoped binding, not from here.
 */
package com.dorvetix.mvp.home.juegos;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordSearchPresenter_Factory implements Factory<WordSearchPresenter> {
  private final Provider<WordSearchContract.View> viewProvider;

  private final Provider<WordSearchContract.Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  public WordSearchPresenter_Factory(
      Provider<WordSearchContract.View> viewProvider,
      Provider<WordSearchContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  @Override
  public WordSearchPresenter get() {
    // Each call asks all four providers again and returns a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), authManagerProvider.get(), usuarioRepositoryProvider.get());
  }

  public static WordSearchPresenter_Factory create(
      Provider<WordSearchContract.View> viewProvider,
      Provider<WordSearchContract.Navigator> navigatorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new WordSearchPresenter_Factory(viewProvider, navigatorProvider, authManagerProvider, usuarioRepositoryProvider);
  }

  public static WordSearchPresenter newInstance(WordSearchContract.View view,
      WordSearchContract.Navigator navigator, AuthManager authManager,
      UsuarioRepository usuarioRepository) {
    return new WordSearchPresenter(view, navigator, authManager, usuarioRepository);
  }
}
