/*
 * Builds ClassicSearchPresenter instances for dagger's Factory interface. The factory holds one
 * Provider for each constructor argument, and get() asks each of them for a value and passes the
 * values to newInstance. create builds a factory from providers, while newInstance builds a
 * presenter straight from ready values, so both paths end in the same constructor call.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import com.dorvetix.analyitics.GTMClassicSearch;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.repository.PrefHomeSearchRepository;
import com.dorvetix.repository.PrefRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicSearchPresenter_Factory implements Factory<ClassicSearchPresenter> {
  /**
   * One provider per constructor parameter, kept final and used only when get() is called.
   */
  private final Provider<ClassicSearchContract.View> viewProvider;
  private final Provider<ClassicSearchContract.Navigator> navigatorProvider;
  private final Provider<HomeContract.Presenter> parentPresenterProvider;
  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;
  private final Provider<GTMClassicSearch> gtmClassicSearchProvider;
  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  public ClassicSearchPresenter_Factory(
      Provider<ClassicSearchContract.View> viewProvider,
      Provider<ClassicSearchContract.Navigator> navigatorProvider,
      Provider<HomeContract.Presenter> parentPresenterProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMClassicSearch> gtmClassicSearchProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.parentPresenterProvider = parentPresenterProvider;
    this.prefHomeSearchRepositoryProvider = prefHomeSearchRepositoryProvider;
    this.gtmClassicSearchProvider = gtmClassicSearchProvider;
    this.prefRatingRepositoryProvider = prefRatingRepositoryProvider;
  }

  @Override
  public ClassicSearchPresenter get() {
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        parentPresenterProvider.get(),
        prefHomeSearchRepositoryProvider.get(),
        gtmClassicSearchProvider.get(),
        prefRatingRepositoryProvider.get());
  }

  public static ClassicSearchPresenter_Factory create(
      Provider<ClassicSearchContract.View> viewProvider,
      Provider<ClassicSearchContract.Navigator> navigatorProvider,
      Provider<HomeContract.Presenter> parentPresenterProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMClassicSearch> gtmClassicSearchProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider) {
    return new ClassicSearchPresenter_Factory(viewProvider, navigatorProvider, parentPresenterProvider, prefHomeSearchRepositoryProvider, gtmClassicSearchProvider, prefRatingRepositoryProvider);
  }

  /**
   * Arguments are passed to the constructor in the same order it declares them: view, navigator,
   * parent presenter, home-search repository, analytics and rating repository.
   */
  public static ClassicSearchPresenter newInstance(
      ClassicSearchContract.View view,
      ClassicSearchContract.Navigator navigator,
      HomeContract.Presenter parentPresenter,
      PrefHomeSearchRepository prefHomeSearchRepository,
      GTMClassicSearch gtmClassicSearch,
      PrefRatingRepository prefRatingRepository) {
    return new ClassicSearchPresenter(view, navigator, parentPresenter, prefHomeSearchRepository, gtmClassicSearch, prefRatingRepository);
  }
}
