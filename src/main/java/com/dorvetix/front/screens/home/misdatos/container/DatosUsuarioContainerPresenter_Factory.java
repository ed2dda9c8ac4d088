/*
 * Builds DatosUsuarioContainerPresenter objects for Dagger from providers of the screen's view and
 * navigator. Each get call pulls both values and hands them to the constructor through
 * newInstance, giving a new presenter per call.
 */
package com.dorvetix.front.screens.home.misdatos.container;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosUsuarioContainerPresenter_Factory implements Factory<DatosUsuarioContainerPresenter> {
  private final Provider<DatosUsuarioContainerContract.View> viewProvider;

  private final Provider<DatosUsuarioContainerContract.Navigator> navigatorProvider;

  public DatosUsuarioContainerPresenter_Factory(Provider<DatosUsuarioContainerContract.View> viewProvider,
      Provider<DatosUsuarioContainerContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DatosUsuarioContainerPresenter get() {
    // Java evaluates arguments left to right, so the view is requested before the navigator; if
    // either provider throws, no presenter is created.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static DatosUsuarioContainerPresenter_Factory create(
      Provider<DatosUsuarioContainerContract.View> viewProvider,
      Provider<DatosUsuarioContainerContract.Navigator> navigatorProvider) {
    return new DatosUsuarioContainerPresenter_Factory(viewProvider, navigatorProvider);
  }

  // Callable directly when a component already holds both collaborators.
  public static DatosUsuarioContainerPresenter newInstance(DatosUsuarioContainerContract.View view,
      DatosUsuarioContainerContract.Navigator navigator) {
    return new DatosUsuarioContainerPresenter(view, navigator);
  }
}
