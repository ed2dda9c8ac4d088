/*
 * Builds AvisoContactDonePresenter objects for Dagger from five providers: the screen's view and
 * navigator, plus the available-filter, similar-aviso and aviso repositories. These are the same
 * three repository types that AvisoContactDoneBottomSheet_MembersInjector sets on the bottom
 * sheet. get() resolves every provider and forwards the results to newInstance, which calls the
 * presenter constructor with the arguments in the same order.
 */
package com.dorvetix.front.screens.aviso.contact.done;

import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactDonePresenter_Factory implements Factory<AvisoContactDonePresenter> {
  private final Provider<AvisoContactDoneContract.View> viewProvider;

  private final Provider<AvisoContactDoneContract.Navigator> navigatorProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  public AvisoContactDonePresenter_Factory(
      Provider<AvisoContactDoneContract.View> viewProvider,
      Provider<AvisoContactDoneContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.similarAvisoRepositoryProvider = similarAvisoRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
  }

  @Override
  public AvisoContactDonePresenter get() {
    // All five providers are resolved on each call, in constructor order: view, navigator, then
    // the three repositories. This class caches nothing between calls, so repeated get() calls
    // each build a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(),
        availableFilterRepositoryProvider.get(), similarAvisoRepositoryProvider.get(),
        avisoRepositoryProvider.get());
  }

  public static AvisoContactDonePresenter_Factory create(
      Provider<AvisoContactDoneContract.View> viewProvider,
      Provider<AvisoContactDoneContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    // create and the constructor take the same five providers in the same order. Each parameter
    // has a distinct type, so a swapped argument fails at build time rather than at runtime.
    return new AvisoContactDonePresenter_Factory(viewProvider, navigatorProvider,
        availableFilterRepositoryProvider, similarAvisoRepositoryProvider,
        avisoRepositoryProvider);
  }

  /**
   * Lets a caller holding ready objects build the presenter without providers. Its argument list
   * must stay in step with the AvisoContactDonePresenter constructor.
   */
  public static AvisoContactDonePresenter newInstance(AvisoContactDoneContract.View view,
      AvisoContactDoneContract.Navigator navigator,
      AvailableFilterRepository availableFilterRepository,
      SimilarAvisoRepository similarAvisoRepository, AvisoRepository avisoRepository) {
    return new AvisoContactDonePresenter(view, navigator, availableFilterRepository,
        similarAvisoRepository, avisoRepository);
  }
}
