/*
 * Fills the injectable fields of EditarAvisoWebviewFragment from four providers that are stored
 * when the injector is built. Each injectMembers call takes one value from every provider and
 * assigns them supertype first: the android injector of dagger's support fragment base, then the
 * activity result listener through BaseViewFragment's injector, then the presenter and popup
 * helper on the fragment itself. The static inject methods set a single field when the value is
 * already at hand.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditarAvisoWebviewFragment_MembersInjector implements MembersInjector<EditarAvisoWebviewFragment> {
  /**
   * The fragment hands this dispatching injector to its child fragments, so they use the same
   * class-keyed map lookup.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EditarAvisoWebviewContract.Presenter> presenterProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  public EditarAvisoWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
  }

  public static MembersInjector<EditarAvisoWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider) {
    return new EditarAvisoWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, notValidatedPopupHelperProvider);
  }

  @Override
  public void injectMembers(EditarAvisoWebviewFragment instance) {
    // Supertype fields are set before the fragment's own fields. Each get() runs once per
    // injection, so whether instances are shared depends on how each provider is scoped.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // Injecting the same fragment twice overwrites every field with fresh provider values; nothing
    // guards against a repeat.
    injectPresenter(instance, presenterProvider.get());
    injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
  }

  public static void injectPresenter(EditarAvisoWebviewFragment instance,
      EditarAvisoWebviewContract.Presenter presenter) {
    // Writes the field directly, so the fragment's presenter field must not be private and this
    // class must stay in the same package.
    instance.presenter = presenter;
  }

  public static void injectNotValidatedPopupHelper(EditarAvisoWebviewFragment instance,
      NotValidatedPopupHelper notValidatedPopupHelper) {
    instance.notValidatedPopupHelper = notValidatedPopupHelper;
  }
}
