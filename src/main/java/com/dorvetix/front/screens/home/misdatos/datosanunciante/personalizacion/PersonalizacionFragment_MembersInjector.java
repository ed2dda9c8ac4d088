/*
 * Fills the injectable fields of an existing PersonalizacionFragment, which receives two
 * presenters: one typed by DatosDeFacturacionNormalContract and one typed by
 * PersonalizacionContract. Four providers are stored when the injector is built and are queried
 * only inside injectMembers. The dispatching injector, the activity result listener and the
 * DatosDeFacturacionNormalContract presenter are set through other injectors' static methods, so
 * those fields belong to the types those injectors serve. The PersonalizacionContract presenter is
 * written by this class.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalContract;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalizacionFragment_MembersInjector implements MembersInjector<PersonalizacionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Supplies the presenter field set through DatosDeFacturacionNormalFragment's injector, which is
   * distinct from the PersonalizacionContract presenter below.
   */
  private final Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider;

  private final Provider<PersonalizacionContract.Presenter> personalizacionPresenterProvider;

  public PersonalizacionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider,
      Provider<PersonalizacionContract.Presenter> personalizacionPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.personalizacionPresenterProvider = personalizacionPresenterProvider;
  }

  public static MembersInjector<PersonalizacionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider,
      Provider<PersonalizacionContract.Presenter> personalizacionPresenterProvider) {
    return new PersonalizacionFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, personalizacionPresenterProvider);
  }

  /**
   * Sets fields in a fixed order: the dispatching injector, the listener, the inherited presenter,
   * then this fragment's own presenter. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(PersonalizacionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    DatosDeFacturacionNormalFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPersonalizacionPresenter(instance, personalizacionPresenterProvider.get());
  }

  /**
   * Static, so it can be called without building an injector; it writes the field directly, so the
   * field must be visible from this package.
   */
  public static void injectPersonalizacionPresenter(PersonalizacionFragment instance,
      PersonalizacionContract.Presenter personalizacionPresenter) {
    instance.personalizacionPresenter = personalizacionPresenter;
  }
}
