/*
 * Fills the injectable fields of a PagarAvisoWebviewFragment, including the ones it inherits.
 * injectMembers works from the base class down: first the Android injector, then the
 * activity-result listener, then the edit-screen presenter, and last the payment-screen presenter
 * held in the fragment's own presenter field. Each provider is queried once per injectMembers
 * call. The static injectPresenter lets that field be set without going through the providers.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewContract;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PagarAvisoWebviewFragment_MembersInjector
    implements MembersInjector<PagarAvisoWebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  // Supplies the presenter field declared in EditarAvisoWebviewFragment. presenterProvider2
  // supplies the subclass's field of the same name.
  private final Provider<EditarAvisoWebviewContract.Presenter> presenterProvider;

  private final Provider<PagarAvisoWebviewContract.Presenter> presenterProvider2;

  public PagarAvisoWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider,
      Provider<PagarAvisoWebviewContract.Presenter> presenterProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<PagarAvisoWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider,
      Provider<PagarAvisoWebviewContract.Presenter> presenterProvider2) {
    return new PagarAvisoWebviewFragment_MembersInjector(
        androidInjectorProvider,
        activityResultListenerProvider,
        presenterProvider,
        presenterProvider2);
  }

  @Override
  public void injectMembers(PagarAvisoWebviewFragment instance) {
    // Superclass fields are set first, so the fragment's own presenter field is written last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    EditarAvisoWebviewFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Through the fragment module's bindings, both presenter providers resolve to
    // PagarAvisoWebviewPresenter.
    injectPresenter(instance, presenterProvider2.get());
  }

  public static void injectPresenter(
      PagarAvisoWebviewFragment instance, PagarAvisoWebviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
