/*
 * Fills the injectable fields of an AvisoDetailEmprendimientoFragment from four providers, working
 * down the class hierarchy. It sets the Android injector for DaggerFragment, the activity result
 * listener for BaseViewFragmentImpl and the base-contract presenter for AvisoDetailBaseFragment.
 * It then sets this class's own presenter field. Each injectMembers call asks every provider
 * again, so scoping decides whether instances are shared.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailEmprendimientoFragment_MembersInjector implements MembersInjector<AvisoDetailEmprendimientoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  private final Provider<AvisoDetailEmprendimientoContract.Presenter> emprendimientoPresenterProvider;

  public AvisoDetailEmprendimientoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> emprendimientoPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.emprendimientoPresenterProvider = emprendimientoPresenterProvider;
  }

  /**
   * Factory method equivalent to calling the constructor.
   */
  public static MembersInjector<AvisoDetailEmprendimientoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> emprendimientoPresenterProvider) {
    return new AvisoDetailEmprendimientoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, emprendimientoPresenterProvider);
  }

  /**
   * Superclass fields are assigned before the subclass field; with the bindings in
   * AvisoDetailEmprendimientoFragmentModule, both presenter providers return the same
   * fragment-scoped object.
   */
  @Override
  public void injectMembers(AvisoDetailEmprendimientoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, emprendimientoPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package; it is static so other injectors can reuse it.
   */
  public static void injectPresenter(AvisoDetailEmprendimientoFragment instance, AvisoDetailEmprendimientoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
