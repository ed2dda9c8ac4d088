/*
 * Fills the injectable fields of a PagarAvisoWebviewFragment from five providers that are kept
 * from construction onward. injectMembers works through the fragment's type levels in a fixed
 * order: first the dagger-android injector, then the activity result listener, then the editar
 * presenter and popup helper through EditarAvisoWebviewFragment_MembersInjector, and last this
 * class's own presenter field. The static create and injectPresenter let callers build the
 * injector, or set the presenter directly without holding any providers.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PagarAvisoWebviewFragment_MembersInjector implements MembersInjector<PagarAvisoWebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EditarAvisoWebviewContract.Presenter> editarPresenterProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  /**
   * Has the same Presenter type as editarPresenterProvider but is a separate provider, used only
   * for the field that injectPresenter in this class writes.
   */
  private final Provider<EditarAvisoWebviewContract.Presenter> presenterProvider;

  public PagarAvisoWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> editarPresenterProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.editarPresenterProvider = editarPresenterProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PagarAvisoWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> editarPresenterProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider) {
    return new PagarAvisoWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, editarPresenterProvider, notValidatedPopupHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PagarAvisoWebviewFragment instance) {
    // Each provider's get() runs once per call, in this order, so the base levels are filled
    // before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    EditarAvisoWebviewFragment_MembersInjector.injectPresenter(instance, editarPresenterProvider.get());
    EditarAvisoWebviewFragment_MembersInjector.injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
    // Runs last, so the presenter written here is set after the one written through the
    // EditarAvisoWebviewFragment injector.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; a null argument is
   * stored as it is.
   */
  public static void injectPresenter(PagarAvisoWebviewFragment instance,
      EditarAvisoWebviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
