/*
 * Fills the injectable fields of a UbicacionFragment from three providers: the dispatching Android
 * injector, the ActivityResultListener and the UbicacionContract presenter. The constructor and
 * create only store the providers. Later, injectMembers resolves each provider and hands the value
 * to a static setter, filling the DaggerFragment field first, then the BaseViewFragment field,
 * then the fragment's own presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UbicacionFragment_MembersInjector implements MembersInjector<UbicacionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<UbicacionContract.Presenter> presenterProvider;

  public UbicacionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UbicacionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UbicacionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UbicacionContract.Presenter> presenterProvider) {
    return new UbicacionFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UbicacionFragment instance) {
    // Each provider is asked for a value on every call, so two injected fragments each get
    // whatever their provider returns, shared or fresh according to that provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UbicacionFragment instance,
      UbicacionContract.Presenter presenter) {
    // This is a direct field write, so presenter must be at least package-visible in
    // UbicacionFragment.
    instance.presenter = presenter;
  }
}
