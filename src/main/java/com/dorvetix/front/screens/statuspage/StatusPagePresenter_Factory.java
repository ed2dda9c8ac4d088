/*
 * Supplies StatusPagePresenter instances built from the status-page view, its navigator and a
 * StatusRepository. get() resolves all three providers on every call and passes the values to
 * newInstance, so every call yields a new presenter.
 */
package com.dorvetix.front.screens.statuspage;

import com.dorvetix.core.repository.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusPagePresenter_Factory implements Factory<StatusPagePresenter> {
  private final Provider<StatusPageContract.View> viewProvider;

  private final Provider<StatusPageContract.Navigator> navigatorProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  public StatusPagePresenter_Factory(Provider<StatusPageContract.View> viewProvider,
      Provider<StatusPageContract.Navigator> navigatorProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public StatusPagePresenter get() {
    // The values are fetched in the order of the presenter constructor's parameters. None is
    // fetched earlier, so the constructor and create have no effect on the providers.
    return newInstance(viewProvider.get(), navigatorProvider.get(), statusRepositoryProvider.get());
  }

  public static StatusPagePresenter_Factory create(Provider<StatusPageContract.View> viewProvider,
      Provider<StatusPageContract.Navigator> navigatorProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    return new StatusPagePresenter_Factory(viewProvider, navigatorProvider, statusRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the view, navigator and repository build a presenter without
   * going through the providers.
   */
  public static StatusPagePresenter newInstance(StatusPageContract.View view,
      StatusPageContract.Navigator navigator, StatusRepository statusRepository) {
    return new StatusPagePresenter(view, navigator, statusRepository);
  }
}
