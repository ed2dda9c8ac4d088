/*
 * Fills the injectable fields of a DatosInteresadoFragment from three providers that are stored at
 * construction. injectMembers takes one value from each provider and passes it to the setter of
 * the class that declares the field: first the Android injector, then the activity result
 * listener, then this fragment's own presenter.
 */
package com.dorvetix.front.screens.datosinteresado;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DatosInteresadoFragment_MembersInjector implements MembersInjector<DatosInteresadoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DatosInteresadoContract.Presenter> presenterProvider;

  public DatosInteresadoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosInteresadoContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatosInteresadoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosInteresadoContract.Presenter> presenterProvider) {
    return new DatosInteresadoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DatosInteresadoFragment instance) {
    // Fields are set from superclass to subclass, ending with the presenter. The providers are
    // read only here, at injection time, and never at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because it is static, this method can set the presenter without an injector object. The direct
   * assignment works only because the presenter field is visible within this package.
   */
  public static void injectPresenter(DatosInteresadoFragment instance,
      DatosInteresadoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
