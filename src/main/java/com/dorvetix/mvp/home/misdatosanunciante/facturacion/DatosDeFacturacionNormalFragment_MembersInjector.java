/*
 * Fills the injectable fields of a DatosDeFacturacionNormalFragment from three Dagger providers.
 * On each call, injectMembers takes one value from each provider and hands them over in a fixed
 * order. The Android injector goes in through the DaggerFragment helper, then the activity-result
 * listener through the BaseViewFragmentImpl helper. Last, the presenter is written straight into
 * the fragment's package-visible field.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DatosDeFacturacionNormalFragment_MembersInjector implements MembersInjector<DatosDeFacturacionNormalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider;

  public DatosDeFacturacionNormalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatosDeFacturacionNormalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider) {
    return new DatosDeFacturacionNormalFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DatosDeFacturacionNormalFragment instance) {
    // Superclass fields are filled before the fragment's own presenter, so every layer is set once
    // this returns. Each provider's get() runs again on every injection, so whether instances are
    // shared depends on how the bindings are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set only the presenter. It assigns the field directly with no null
   * check.
   */
  public static void injectPresenter(DatosDeFacturacionNormalFragment instance,
      DatosDeFacturacionNormalContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
