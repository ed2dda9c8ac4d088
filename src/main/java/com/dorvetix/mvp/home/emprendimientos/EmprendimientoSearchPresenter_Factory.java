/*
 * Builds EmprendimientoSearchPresenter instances through Dagger's Factory interface from seven
 * Provider fields, one per constructor argument. get() asks each provider for a value on every
 * call and forwards them through newInstance, which invokes the presenter's injected constructor
 * in the same argument order. The static create() wraps a set of providers in a factory, and
 * newInstance lets a caller build a presenter from plain values without providers.
 */
package com.dorvetix.mvp.home.emprendimientos;

import com.dorvetix.analyitics.GTMEmprendimientoSearch;
import com.dorvetix.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.repository.SearchAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmprendimientoSearchPresenter_Factory implements Factory<EmprendimientoSearchPresenter> {
  /**
   * The provider fields are read only in get(), so whatever each provider returns at that moment
   * goes straight into the new presenter.
   */
  private final Provider<EmprendimientoSearchContract.View> viewProvider;

  private final Provider<EmprendimientoSearchContract.Navigator> navigatorProvider;

  private final Provider<HomeContract.Presenter> parentPresenterProvider;

  private final Provider<GTMEmprendimientoSearch> gtmEmprendimientoSearchProvider;

  private final Provider<NewConstructionAvailableFilterProvider> newConstructionAvailableFilterProvider;

  private final Provider<PrefEmprendimientoHomeSearchRepository> prefHomeSearchRepositoryProvider;

  private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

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
   * Resolves all seven dependencies in constructor order, and each call builds a new presenter
   * instance rather than reusing an earlier one.
   */
  @Override
  public EmprendimientoSearchPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), parentPresenterProvider.get(), gtmEmprendimientoSearchProvider.get(), newConstructionAvailableFilterProvider.get(), prefHomeSearchRepositoryProvider.get(), searchAvisoRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory. Nothing is resolved
   * until get() is called.
   */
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
   * Direct construction path that needs no providers. Its argument order must stay identical to
   * the presenter constructor's, because the values are passed positionally.
   */
  public static EmprendimientoSearchPresenter newInstance(
      EmprendimientoSearchContract.View view, EmprendimientoSearchContract.Navigator navigator,
      HomeContract.Presenter parentPresenter, GTMEmprendimientoSearch gtmEmprendimientoSearch,
      NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider,
      PrefEmprendimientoHomeSearchRepository prefHomeSearchRepository,
      SearchAvisoRepository searchAvisoRepository) {
    return new EmprendimientoSearchPresenter(view, navigator, parentPresenter, gtmEmprendimientoSearch, newConstructionAvailableFilterProvider, prefHomeSearchRepository, searchAvisoRepository);
  }
}
