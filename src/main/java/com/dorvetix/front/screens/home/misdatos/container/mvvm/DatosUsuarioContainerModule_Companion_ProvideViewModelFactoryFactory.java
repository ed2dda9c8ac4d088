/*
 * Supplies a ViewModelProvider.Factory to Dagger by passing a map from view model classes to their
 * providers into DatosUsuarioContainerModule.Companion.provideViewModelFactory. Each get call
 * pulls the current map from its provider, so the factory it returns covers whichever view models
 * are bound into that map.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosUsuarioContainerModule_Companion_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public DatosUsuarioContainerModule_Companion_ProvideViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(providersProvider.get());
  }

  public static DatosUsuarioContainerModule_Companion_ProvideViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new DatosUsuarioContainerModule_Companion_ProvideViewModelFactoryFactory(providersProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    // checkNotNullFromProvides checks the module method's result, so a null factory fails here
    // with a NullPointerException instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(DatosUsuarioContainerModule.Companion.provideViewModelFactory(providers));
  }
}
