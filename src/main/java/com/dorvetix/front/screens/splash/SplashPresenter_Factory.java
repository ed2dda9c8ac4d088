/*
 * Supplies SplashPresenter instances wired to the splash view and navigator, five repositories, an
 * AuthManager and a NewConstructionAvailableFilterProvider. The constructor and create only store
 * the nine providers. All resolving happens in get(), which asks each provider for a value and
 * hands the values to newInstance, which calls the SplashPresenter constructor.
 */
package com.dorvetix.front.screens.splash;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.SistemaRepository;
import com.dorvetix.core.repository.StatusRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  private final Provider<SplashContract.Navigator> navigatorProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SistemaRepository> sistemaRepositoryProvider;

  /**
   * Holds a provider of NewConstructionAvailableFilterProvider. Calling get() on it returns the
   * filter provider object itself, not a further Provider.
   */
  private final Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public SplashPresenter_Factory(Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.sistemaRepositoryProvider = sistemaRepositoryProvider;
    this.newConstructionAvailableFilterProvider = newConstructionAvailableFilterProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.visitasRepositoryProvider = visitasRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call resolves all nine dependencies anew and builds a new presenter. Any reuse of the
    // view, navigator or repositories comes from the scoping of their providers, not from this
    // factory.
    return newInstance(viewProvider.get(), navigatorProvider.get(), usuarioRepositoryProvider.get(), authManagerProvider.get(), sistemaRepositoryProvider.get(), newConstructionAvailableFilterProvider.get(), ignoredRepositoryProvider.get(), statusRepositoryProvider.get(), visitasRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that has resolved nothing yet.
   */
  public static SplashPresenter_Factory create(Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Navigator> navigatorProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider) {
    return new SplashPresenter_Factory(viewProvider, navigatorProvider, usuarioRepositoryProvider, authManagerProvider, sistemaRepositoryProvider, newConstructionAvailableFilterProvider, ignoredRepositoryProvider, statusRepositoryProvider, visitasRepositoryProvider);
  }

  /**
   * Builds a presenter from values already in hand and skips the providers. The argument order
   * follows SplashPresenter's constructor, which is why get() fetches the values in this order.
   */
  public static SplashPresenter newInstance(SplashContract.View view,
      SplashContract.Navigator navigator, UsuarioRepository usuarioRepository,
      AuthManager authManager, SistemaRepository sistemaRepository,
      NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider,
      IgnoredRepository ignoredRepository, StatusRepository statusRepository,
      VisitasRepository visitasRepository) {
    return new SplashPresenter(view, navigator, usuarioRepository, authManager, sistemaRepository, newConstructionAvailableFilterProvider, ignoredRepository, statusRepository, visitasRepository);
  }
}
