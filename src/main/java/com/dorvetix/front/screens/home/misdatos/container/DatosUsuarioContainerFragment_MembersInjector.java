/*
 * Fills the injectable fields of a DatosUsuarioContainerFragment from three Dagger providers. A
 * component calls create once with the providers, then calls injectMembers on each fragment
 * instance, and each call pulls one value from every provider. Whether fragments share those
 * objects depends on how the providers' bindings are scoped.
 */
package com.dorvetix.front.screens.home.misdatos.container;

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

  private final Provider<DatosUsuarioContainerContract.Presenter> presenterProvider;

  public DatosUsuarioContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosUsuarioContainerContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatosUsuarioContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosUsuarioContainerContract.Presenter> presenterProvider) {
    return new DatosUsuarioContainerFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DatosUsuarioContainerFragment instance) {
    // The Android injector and activity result listener go first, into fields declared higher in
    // the fragment's class hierarchy, through the static helpers of those classes' own injectors;
    // the presenter goes last. If a provider throws, the sequence stops and the later fields stay
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static so a component can assign a presenter it already holds without building this injector.
  // It writes the field directly with no null check, so a null presenter is stored as is.
  public static void injectPresenter(DatosUsuarioContainerFragment instance,
      DatosUsuarioContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
