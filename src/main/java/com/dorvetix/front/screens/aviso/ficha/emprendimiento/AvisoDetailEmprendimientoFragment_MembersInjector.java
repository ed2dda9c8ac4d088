/*
 * Fills the injectable fields of an AvisoDetailEmprendimientoFragment from four providers.
 * injectMembers walks the fragment's class hierarchy from the top down: first the android injector
 * of DaggerFragment, then the activity-result listener of BaseViewFragment, then the base
 * presenter of AvisoDetailBaseFragment, and last the fragment's own emprendimiento presenter. Each
 * call to injectMembers asks every provider for a value, so whether two fragments share an
 * instance depends on how those providers are scoped.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento;

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailEmprendimientoFragment_MembersInjector implements MembersInjector<AvisoDetailEmprendimientoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * This is the base detail presenter, injected apart from presenterEmprendimiento below, so the
   * fragment ends up holding two presenter references.
   */
  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  private final Provider<AvisoDetailEmprendimientoContract.Presenter> presenterEmprendimientoProvider;

  public AvisoDetailEmprendimientoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> presenterEmprendimientoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterEmprendimientoProvider = presenterEmprendimientoProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns a new injector on every
   * call.
   */
  public static MembersInjector<AvisoDetailEmprendimientoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> presenterEmprendimientoProvider) {
    return new AvisoDetailEmprendimientoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, presenterEmprendimientoProvider);
  }

  @Override
  public void injectMembers(AvisoDetailEmprendimientoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // This is the only field declared by the fragment itself, and it is set through the static
    // helper below.
    injectPresenterEmprendimiento(instance, presenterEmprendimientoProvider.get());
  }

  /**
   * The helper assigns the field directly, so presenterEmprendimiento must not be private and must
   * stay visible from this package for this to compile.
   */
  public static void injectPresenterEmprendimiento(
      AvisoDetailEmprendimientoFragment instance,
      AvisoDetailEmprendimientoContract.Presenter presenterEmprendimiento) {
    instance.presenterEmprendimiento = presenterEmprendimiento;
  }
}
