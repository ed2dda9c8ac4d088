/*
 * Fills the injectable fields of a SoloWhatsappFragment that already exists. The three providers
 * are stored when the injector is built and are only asked for values when injectMembers runs, so
 * each injection gets whatever the providers hand out at that moment. The dispatching injector and
 * the activity result listener go through other injectors' static methods, while the presenter
 * field is written by this class.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SoloWhatsappFragment_MembersInjector implements MembersInjector<SoloWhatsappFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SoloWhatsappContract.Presenter> presenterProvider;

  public SoloWhatsappFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SoloWhatsappContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoloWhatsappFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SoloWhatsappContract.Presenter> presenterProvider) {
    return new SoloWhatsappFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Sets the dispatching injector, then the activity result listener, then the presenter, and
   * calls each provider's get() once per injection.
   */
  @Override
  public void injectMembers(SoloWhatsappFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so another injector can set this presenter without building this class; it writes the
   * field directly, so the field must be visible from this package.
   */
  public static void injectPresenter(SoloWhatsappFragment instance, SoloWhatsappContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
