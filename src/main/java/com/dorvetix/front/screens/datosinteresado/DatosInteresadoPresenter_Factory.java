/*
 * Supplies DatosInteresadoPresenter instances. It pulls a view, a navigator, a GetUserDataUseCase
 * and an AuthManager from four providers stored at construction and passes them to the presenter
 * constructor. create and the public constructor do the same setup. newInstance is the
 * construction step that get() uses, and callers that already hold all four dependencies can call
 * it too.
 */
package com.dorvetix.front.screens.datosinteresado;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.front.screens.datosinteresado.domain.usecase.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatosInteresadoPresenter_Factory implements Factory<DatosInteresadoPresenter> {
  private final Provider<DatosInteresadoContract.View> viewProvider;

  private final Provider<DatosInteresadoContract.Navigator> navigatorProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<AuthManager> authManagerProvider;

  public DatosInteresadoPresenter_Factory(Provider<DatosInteresadoContract.View> viewProvider,
      Provider<DatosInteresadoContract.Navigator> navigatorProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DatosInteresadoPresenter get() {
    // The providers are read once per call, in argument order from the view to AuthManager.
    // Nothing is cached here, so each call returns a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), getUserDataUseCaseProvider.get(), authManagerProvider.get());
  }

  public static DatosInteresadoPresenter_Factory create(
      Provider<DatosInteresadoContract.View> viewProvider,
      Provider<DatosInteresadoContract.Navigator> navigatorProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DatosInteresadoPresenter_Factory(viewProvider, navigatorProvider, getUserDataUseCaseProvider, authManagerProvider);
  }

  /**
   * The four arguments go to the presenter constructor in the same order. No null check is made
   * here.
   */
  public static DatosInteresadoPresenter newInstance(DatosInteresadoContract.View view,
      DatosInteresadoContract.Navigator navigator, GetUserDataUseCase getUserDataUseCase,
      AuthManager authManager) {
    return new DatosInteresadoPresenter(view, navigator, getUserDataUseCase, authManager);
  }
}
