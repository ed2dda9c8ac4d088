/*
 * Fills the injected fields of an AvisoDetailFavoritoEmprendimientoFragment from five providers.
 * injectMembers first hands the fields that other injectors handle to the static inject methods of
 * the DaggerFragment, BaseViewFragment, AvisoDetailBaseFragment and
 * AvisoDetailEmprendimientoFragment injectors, in that order. It then sets presenterFavoritoEmp
 * itself, last. Every call to injectMembers asks each provider again, so whether two injections
 * share an object depends on how that provider's binding is scoped.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento;

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoContract;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoFragment_MembersInjector;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailFavoritoEmprendimientoFragment_MembersInjector implements MembersInjector<AvisoDetailFavoritoEmprendimientoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * The three presenter providers feed three separate fields, one each for
   * AvisoDetailBaseContract, AvisoDetailEmprendimientoContract and
   * AvisoDetailFavoritoEmprendimientoContract. Each field is assigned through the injector that
   * owns it.
   */
  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  private final Provider<AvisoDetailEmprendimientoContract.Presenter> presenterEmprendimientoProvider;

  private final Provider<AvisoDetailFavoritoEmprendimientoContract.Presenter> presenterFavoritoEmpProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value, so building this
   * injector creates no dependency.
   */
  public AvisoDetailFavoritoEmprendimientoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> presenterEmprendimientoProvider,
      Provider<AvisoDetailFavoritoEmprendimientoContract.Presenter> presenterFavoritoEmpProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterEmprendimientoProvider = presenterEmprendimientoProvider;
    this.presenterFavoritoEmpProvider = presenterFavoritoEmpProvider;
  }

  public static MembersInjector<AvisoDetailFavoritoEmprendimientoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> presenterEmprendimientoProvider,
      Provider<AvisoDetailFavoritoEmprendimientoContract.Presenter> presenterFavoritoEmpProvider) {
    return new AvisoDetailFavoritoEmprendimientoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, presenterEmprendimientoProvider, presenterFavoritoEmpProvider);
  }

  /**
   * The get() calls run one line at a time in this order. If a provider throws, the fields set by
   * the earlier lines stay set and the later fields are not assigned.
   */
  @Override
  public void injectMembers(AvisoDetailFavoritoEmprendimientoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AvisoDetailEmprendimientoFragment_MembersInjector.injectPresenterEmprendimiento(instance, presenterEmprendimientoProvider.get());
    injectPresenterFavoritoEmp(instance, presenterFavoritoEmpProvider.get());
  }

  /**
   * This method is public and static so other injectors can call it for this field, the way
   * injectMembers calls the ones above. Because it writes the field directly, presenterFavoritoEmp
   * must stay visible to this package.
   */
  public static void injectPresenterFavoritoEmp(AvisoDetailFavoritoEmprendimientoFragment instance,
      AvisoDetailFavoritoEmprendimientoContract.Presenter presenterFavoritoEmp) {
    instance.presenterFavoritoEmp = presenterFavoritoEmp;
  }
}
