/*
 * Dagger members injector for the editing fragment. It fills the fragment's injected fields from
 * stored providers in a fixed order: first the Dagger Android injector, then the base fragment's
 * activity-result listener, then the presenter.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditarAvisoWebviewFragment_MembersInjector implements MembersInjector<EditarAvisoWebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EditarAvisoWebviewContract.Presenter> presenterProvider;

  /**
   * Providers are only stored here; none is resolved until injectMembers runs.
   */
  public EditarAvisoWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditarAvisoWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAvisoWebviewContract.Presenter> presenterProvider) {
    return new EditarAvisoWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditarAvisoWebviewFragment instance) {
    // Fields of the base classes are set before the subclass's presenter, going down the class
    // hierarchy from the top.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // The fragment module binds the presenter as fragment-scoped, so this get() returns that
    // scope's single presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets only the presenter field, assigning it directly rather than through a setter.
   */
  public static void injectPresenter(EditarAvisoWebviewFragment instance,
      EditarAvisoWebviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
