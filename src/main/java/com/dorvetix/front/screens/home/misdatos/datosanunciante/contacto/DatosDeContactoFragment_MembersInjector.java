/*
 * Fills the injectable fields of DatosDeContactoFragment from three Dagger providers: the Android
 * injector, the activity result listener and the contact screen's presenter. A component creates
 * one injector with create, then calls injectMembers on each fragment it injects.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto;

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
public final class DatosDeContactoFragment_MembersInjector implements MembersInjector<DatosDeContactoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  // Supplies the DatosDeContactoContract.Presenter. Building one, per the presenter factory, needs
  // a view, a navigator, an AnnouncerRepository and a GTMMyAnnouncer.
  private final Provider<DatosDeContactoContract.Presenter> presenterProvider;

  public DatosDeContactoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeContactoContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatosDeContactoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeContactoContract.Presenter> presenterProvider) {
    return new DatosDeContactoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DatosDeContactoFragment instance) {
    // Inherited fields are set before the presenter, each through the static helper of the class
    // that declares it. A provider that throws leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the package-visible presenter field directly, with no null check. Being static, it
  // lets a component pass in a presenter it already holds.
  public static void injectPresenter(DatosDeContactoFragment instance,
      DatosDeContactoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
