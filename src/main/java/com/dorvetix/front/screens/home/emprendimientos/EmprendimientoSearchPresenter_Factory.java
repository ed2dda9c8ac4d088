/*
 * Assembles an EmprendimientoSearchPresenter from seven collaborators: the screen's view and
 * navigator, the home screen's presenter as its parent, an analytics helper, a filter provider, a
 * preferences repository and a search repository. get() resolves each provider and passes the
 * results to newInstance, which calls the presenter constructor with the same order. No presenter
 * is stored, so each get() yields a new one unless a scoped provider wraps this factory.
 */
package com.dorvetix.front.screens.home.emprendimientos;

import com.dorvetix.core.analyitics.GTMEmprendimientoSearch;
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.front.screens.home.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmprendimientoSearchPresenter_Factory implements Factory<EmprendimientoSearchPresenter> {
  private final Provider<EmprendimientoSearchContract.View> viewProvider;

  private final Provider<EmprendimientoSearchContract.Navigator> navigatorProvider;

  private final Provider<HomeContract.Presenter> parentPresenterProvider;

  private final Provider<GTMEmprendimientoSearch> gtmEmprendimientoSearchProvider;

  /**
   * Despite the name, this field is a javax Provider wrapping a
   * NewConstructionAvailableFilterProvider. Calling get() on it yields the filter provider object
   * itself.
   */
  private final Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider;

  private final Provider<PrefEmprendimientoHomeSearchRepository> prefHomeSearchRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

  /**
   * Only stores the providers. None is resolved until get(), so building this factory creates no
   * collaborator.
   */
  public EmprendimientoSearchPresenter_Factory(
      Provider<EmprendimientoSearchContract.View> viewProvider,
      Provider<EmprendimientoSearchContract.Navigator> navigatorProvider,
      Provider<HomeContract.Presenter> parentPresenterProvider,
      Provider<GTMEmprendimientoSearch> gtmEmprendimientoSearchProvider,
      Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider,
      Provider<PrefEmprendimientoHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.parentPresenterProvider = parentPresenterProvider;
    this.gtmEmprendimientoSearchProvider = gtmEmprendimientoSearchProvider;
    this.newConstructionAvailableFilterProvider = newConstructionAvailableFilterProvider;
    this.prefHomeSearchRepositoryProvider = prefHomeSearchRepositoryProvider;
    this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in declaration order,
   * view first and search repository last. If one throws, later providers are never called and no
   * presenter is built.
   */
  @Override
  public EmprendimientoSearchPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), parentPresenterProvider.get(), gtmEmprendimientoSearchProvider.get(), newConstructionAvailableFilterProvider.get(), prefHomeSearchRepositoryProvider.get(), searchAvisoRepositoryProvider.get());
  }

  public static EmprendimientoSearchPresenter_Factory create(
      Provider<EmprendimientoSearchContract.View> viewProvider,
      Provider<EmprendimientoSearchContract.Navigator> navigatorProvider,
      Provider<HomeContract.Presenter> parentPresenterProvider,
      Provider<GTMEmprendimientoSearch> gtmEmprendimientoSearchProvider,
      Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider,
      Provider<PrefEmprendimientoHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<SearchAvisoRepository> searchAvisoRepositoryProvider) {
    return new EmprendimientoSearchPresenter_Factory(viewProvider, navigatorProvider, parentPresenterProvider, gtmEmprendimientoSearchProvider, newConstructionAvailableFilterProvider, prefHomeSearchRepositoryProvider, searchAvisoRepositoryProvider);
  }

  /**
   * Here newConstructionAvailableFilterProvider is the resolved object, not the javax Provider
   * field of the same name. The parameter order must stay in step with both the presenter
   * constructor and the argument list in get().
   */
  public static EmprendimientoSearchPresenter newInstance(EmprendimientoSearchContract.View view,
      EmprendimientoSearchContract.Navigator navigator, HomeContract.Presenter parentPresenter,
      GTMEmprendimientoSearch gtmEmprendimientoSearch,
      NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider,
      PrefEmprendimientoHomeSearchRepository prefHomeSearchRepository,
      SearchAvisoRepository searchAvisoRepository) {
    return new EmprendimientoSearchPresenter(view, navigator, parentPresenter, gtmEmprendimientoSearch, newConstructionAvailableFilterProvider, prefHomeSearchRepository, searchAvisoRepository);
  }
}
