/*
 * Builds DatosUsuarioContainerViewModel objects for Dagger, each wrapping a use case taken from
 * the injected provider. get calls newInstance, which runs the constructor, so every call yields a
 * new view model.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosUsuarioContainerViewModel_Factory implements Factory<DatosUsuarioContainerViewModel> {
  private final Provider<DatosUsuarioContainerUseCase> useCaseProvider;

  public DatosUsuarioContainerViewModel_Factory(
      Provider<DatosUsuarioContainerUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DatosUsuarioContainerViewModel get() {
    // A use case is requested on every call, so two view models share one only if that provider's
    // binding caches it.
    return newInstance(useCaseProvider.get());
  }

  public static DatosUsuarioContainerViewModel_Factory create(
      Provider<DatosUsuarioContainerUseCase> useCaseProvider) {
    return new DatosUsuarioContainerViewModel_Factory(useCaseProvider);
  }

  public static DatosUsuarioContainerViewModel newInstance(
      DatosUsuarioContainerUseCase useCase) {
    return new DatosUsuarioContainerViewModel(useCase);
  }
}
