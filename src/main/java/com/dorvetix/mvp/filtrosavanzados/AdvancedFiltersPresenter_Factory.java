/*
 * Dagger factory for AdvancedFiltersPresenter. It keeps one Provider per constructor argument. On
 * each get it pulls the view, navigator, repository and analytics helper and passes them to
 * newInstance in constructor order. Whether repeated gets share a presenter depends on the
 * FragmentScope binding in the fragment module, not on this class.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.analyitics.GTMAdvancedFilters;
import com.dorvetix.repository.AvailableFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedFiltersPresenter_Factory implements Factory<AdvancedFiltersPresenter> {
  private final Provider<AdvancedFiltersContract.View> viewProvider;

  private final Provider<AdvancedFiltersContract.Navigator> navigatorProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<GTMAdvancedFilters> gtmAdvancedFiltersProvider;

  public AdvancedFiltersPresenter_Factory(Provider<AdvancedFiltersContract.View> viewProvider,
      Provider<AdvancedFiltersContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<GTMAdvancedFilters> gtmAdvancedFiltersProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.gtmAdvancedFiltersProvider = gtmAdvancedFiltersProvider;
  }

  @Override
  public AdvancedFiltersPresenter get() {
    // Each call builds a new presenter; the providers are queried in the same order as the
    // constructor parameters.
    return newInstance(viewProvider.get(), navigatorProvider.get(), availableFilterRepositoryProvider.get(), gtmAdvancedFiltersProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the four providers.
   */
  public static AdvancedFiltersPresenter_Factory create(
      Provider<AdvancedFiltersContract.View> viewProvider,
      Provider<AdvancedFiltersContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<GTMAdvancedFilters> gtmAdvancedFiltersProvider) {
    return new AdvancedFiltersPresenter_Factory(viewProvider, navigatorProvider, availableFilterRepositoryProvider, gtmAdvancedFiltersProvider);
  }

  /**
   * Reaches the package-private constructor, so wiring code can build a presenter from
   * dependencies it has already resolved.
   */
  public static AdvancedFiltersPresenter newInstance(AdvancedFiltersContract.View view,
      AdvancedFiltersContract.Navigator navigator,
      AvailableFilterRepository availableFilterRepository, GTMAdvancedFilters gtmAdvancedFilters) {
    return new AdvancedFiltersPresenter(view, navigator, availableFilterRepository, gtmAdvancedFilters);
  }
}
