/*
 * Fills the injectable fields of the MVVM variant of DatosUsuarioContainerFragment, which receives
 * a ViewModelProvider.Factory rather than a presenter. A component builds the injector with
 * create, then calls injectMembers for each fragment. The Android injector and activity result
 * listener go into inherited fields through their owners' static helpers, and the view model
 * factory is assigned last.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm;

import androidx.lifecycle.ViewModelProvider;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosUsuarioContainerFragment_MembersInjector implements MembersInjector<DatosUsuarioContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  // Supplies the ViewModelProvider.Factory that ends up in the fragment's viewModelFactory field,
  // from which the fragment's view models are created.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DatosUsuarioContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DatosUsuarioContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DatosUsuarioContainerFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DatosUsuarioContainerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes straight into the fragment's viewModelFactory field, so that field must be visible from
  // this package. The value is stored without a null check. Being static, it lets a component
  // inject a factory it already holds.
  public static void injectViewModelFactory(DatosUsuarioContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
