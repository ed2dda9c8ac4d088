/*
 * Injects a CrearAvisoWebviewFragment field by field from five Dagger providers. injectMembers
 * walks the class hierarchy from the top: DaggerFragment's Android injector, then
 * BaseViewFragment's activity-result listener. Next come EditarAvisoWebviewFragment's presenter
 * and popup helper, set through that class's own static injectors, and last this class's
 * presenter. Each provider is queried on every call, so instance sharing depends on how the
 * providers are scoped.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CrearAvisoWebviewFragment_MembersInjector implements MembersInjector<CrearAvisoWebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Supplies the inherited presenter field; under CrearAvisoWebviewFragmentModule this resolves to
   * the same scoped object as crearPresenterProvider.
   */
  private final Provider<EditarAvisoWebviewContract.Presenter> editarPresenterProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<CrearAvisoWebviewContract.Presenter> crearPresenterProvider;

  public CrearAvisoWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> editarPresenterProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<CrearAvisoWebviewContract.Presenter> crearPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.editarPresenterProvider = editarPresenterProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.crearPresenterProvider = crearPresenterProvider;
  }

  public static MembersInjector<CrearAvisoWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> editarPresenterProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<CrearAvisoWebviewContract.Presenter> crearPresenterProvider) {
    return new CrearAvisoWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, editarPresenterProvider, notValidatedPopupHelperProvider, crearPresenterProvider);
  }

  @Override
  public void injectMembers(CrearAvisoWebviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    EditarAvisoWebviewFragment_MembersInjector.injectPresenter(instance, editarPresenterProvider.get());
    EditarAvisoWebviewFragment_MembersInjector.injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
    // The subclass field is set last, leaving the fragment holding the presenter in two fields:
    // one in the superclass typed as EditarAvisoWebviewContract.Presenter, and this one typed as
    // CrearAvisoWebviewContract.Presenter.
    injectPresenter(instance, crearPresenterProvider.get());
  }

  public static void injectPresenter(CrearAvisoWebviewFragment instance,
      CrearAvisoWebviewContract.Presenter presenter) {
    // Writes the field directly, so presenter in CrearAvisoWebviewFragment must stay at least
    // package-visible.
    instance.presenter = presenter;
  }
}
