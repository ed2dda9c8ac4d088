/*
 * Builds IgnoredPresenter for Dagger from five Providers, one per constructor argument. The
 * providers are stored when the factory is created and queried only in get(). Each get() call
 * therefore resolves the view, navigator, repository and both analytics objects at that moment and
 * constructs a new presenter. create wires a factory from providers, and newInstance builds a
 * presenter straight from ready objects.
 */
package com.dorvetix.mvp.home.misdescartados;

import com.dorvetix.analyitics.GTMIgnored;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.repository.IgnoredRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IgnoredPresenter_Factory implements Factory<IgnoredPresenter> {
  /**
   * Held unresolved; get() asks each provider for its value on every call.
   */
  private final Provider<IgnoredContract.View> viewProvider;

  private final Provider<IgnoredContract.Navigator> navigatorProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<GTMIgnored> gtmIgnoredProvider;

  public IgnoredPresenter_Factory(Provider<IgnoredContract.View> viewProvider,
      Provider<IgnoredContract.Navigator> navigatorProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider, Provider<GTMManager> gtmManagerProvider,
      Provider<GTMIgnored> gtmIgnoredProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.gtmIgnoredProvider = gtmIgnoredProvider;
  }

  /**
   * Delegates to newInstance so both creation paths share one constructor call.
   */
  @Override
  public IgnoredPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), ignoredRepositoryProvider.get(), gtmManagerProvider.get(), gtmIgnoredProvider.get());
  }

  public static IgnoredPresenter_Factory create(Provider<IgnoredContract.View> viewProvider,
      Provider<IgnoredContract.Navigator> navigatorProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider, Provider<GTMManager> gtmManagerProvider,
      Provider<GTMIgnored> gtmIgnoredProvider) {
    return new IgnoredPresenter_Factory(viewProvider, navigatorProvider, ignoredRepositoryProvider, gtmManagerProvider, gtmIgnoredProvider);
  }

  public static IgnoredPresenter newInstance(IgnoredContract.View view,
      IgnoredContract.Navigator navigator, IgnoredRepository ignoredRepository,
      GTMManager gtmManager, GTMIgnored gtmIgnored) {
    return new IgnoredPresenter(view, navigator, ignoredRepository, gtmManager, gtmIgnored);
  }
}
