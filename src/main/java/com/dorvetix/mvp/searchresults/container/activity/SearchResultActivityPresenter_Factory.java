/*
 * Supplies SearchResultActivityPresenter instances to the dependency graph from providers of its
 * view and navigator. Because it lives in the same package, it can call the presenter's protected
 * constructor. create stores the two providers, get resolves both and builds a new presenter on
 * every call, and newInstance builds one from values that are already resolved.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultActivityPresenter_Factory implements Factory<SearchResultActivityPresenter> {
  private final Provider<SearchResultActivityContract.View> viewProvider;

  private final Provider<SearchResultActivityContract.Navigator> navigatorProvider;

  public SearchResultActivityPresenter_Factory(
      Provider<SearchResultActivityContract.View> viewProvider,
      Provider<SearchResultActivityContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchResultActivityPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static SearchResultActivityPresenter_Factory create(
      Provider<SearchResultActivityContract.View> viewProvider,
      Provider<SearchResultActivityContract.Navigator> navigatorProvider) {
    return new SearchResultActivityPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static SearchResultActivityPresenter newInstance(SearchResultActivityContract.View view,
      SearchResultActivityContract.Navigator navigator) {
    return new SearchResultActivityPresenter(view, navigator);
  }
}
