/*
 * Supplies AdvancedFiltersPresenter objects from four providers: the contract's View and
 * Navigator, an AvailableFilterRepository, and a GTMAdvancedFilters object. The constructor and
 * create only store those providers. Resolution waits until get(), which passes the four results
 * straight to the presenter constructor through newInstance.
 */
package com.dorvetix.front.screens.filtrosavanzados;

import com.dorvetix.core.analyitics.GTMAdvancedFilters;
import com.dorvetix.core.repository.AvailableFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedFiltersPresenter_Factory implements Factory<AdvancedFiltersPresenter> {
  /**
   * Only providers are held here, so the view and its collaborators are fetched at get() time, not
   * when the factory is built.
   */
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

  /**
   * Each provider is called once per get(), in this order: view, navigator, repository, analytics.
   * If an earlier one fails, the later ones are skipped and no presenter is created.
   */
  @Override
  public AdvancedFiltersPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), availableFilterRepositoryProvider.get(), gtmAdvancedFiltersProvider.get());
  }

  public static AdvancedFiltersPresenter_Factory create(
      Provider<AdvancedFiltersContract.View> viewProvider,
      Provider<AdvancedFiltersContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<GTMAdvancedFilters> gtmAdvancedFiltersProvider) {
    return new AdvancedFiltersPresenter_Factory(viewProvider, navigatorProvider, availableFilterRepositoryProvider, gtmAdvancedFiltersProvider);
  }

  /**
   * Builds the presenter directly from ready values. The arguments are forwarded unchanged,
   * including null, in the order the constructor declares.
   */
  public static AdvancedFiltersPresenter newInstance(AdvancedFiltersContract.View view,
      AdvancedFiltersContract.Navigator navigator,
      AvailableFilterRepository availableFilterRepository, GTMAdvancedFilters gtmAdvancedFilters) {
    return new AdvancedFiltersPresenter(view, navigator, availableFilterRepository, gtmAdvancedFilters);
  }
}
