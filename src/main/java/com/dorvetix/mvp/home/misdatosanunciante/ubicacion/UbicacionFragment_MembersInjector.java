/*
 * Dagger members injector for UbicacionFragment. It holds one provider for each injected field,
 * and injectMembers fills them from superclass to subclass: the Android injector of the
 * DaggerFragment layer, then the activity result listener of BaseViewFragmentImpl, then this
 * class's presenter. Each provider's get() is called once per injection, so the bindings' scopes
 * decide whether instances are shared.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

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
    return new UbicacionFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UbicacionFragment instance) {
    // The superclass fields are set before the presenter, through their own injectors' static
    // helpers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be visible in the package.
   */
  public static void injectPresenter(
      UbicacionFragment instance, UbicacionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
