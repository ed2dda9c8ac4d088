/*
 * Builds CreateGroupPresenter for Dagger. It holds one Provider per constructor argument, and on
 * each get call it takes a value from every provider and passes them to the presenter's
 * constructor. create wraps a set of providers in a new factory, while newInstance builds a
 * presenter directly from values already at hand. Both paths end in the same constructor call. The
 * factory stores no presenter, so each get returns a new instance.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.repository.TableroFavoritoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupPresenter_Factory implements Factory<CreateGroupPresenter> {
  /**
   * Providers are only read when get runs, not when the factory is built.
   */
  private final Provider<CreateGroupContract.View> viewProvider;

  private final Provider<CreateGroupContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  public CreateGroupPresenter_Factory(Provider<CreateGroupContract.View> viewProvider,
      Provider<CreateGroupContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider, Provider<GTMManager> gtmManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public CreateGroupPresenter get() {
    // Values are fetched in constructor order: view, navigator, repository, then the two analytics
    // objects.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), gtmTablerosProvider.get(), gtmManagerProvider.get());
  }

  public static CreateGroupPresenter_Factory create(
      Provider<CreateGroupContract.View> viewProvider,
      Provider<CreateGroupContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider, Provider<GTMManager> gtmManagerProvider) {
    return new CreateGroupPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, gtmTablerosProvider, gtmManagerProvider);
  }

  public static CreateGroupPresenter newInstance(CreateGroupContract.View view,
      CreateGroupContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, GTMTableros gtmTableros,
      GTMManager gtmManager) {
    return new CreateGroupPresenter(view, navigator, tableroFavoritoRepository, gtmTableros, gtmManager);
  }
}
