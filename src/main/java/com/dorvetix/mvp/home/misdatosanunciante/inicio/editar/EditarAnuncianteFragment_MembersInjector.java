/*
 * Injects an EditarAnuncianteFragment by filling three members in order: the android injector from
 * the Dagger fragment base, the activity result listener from BaseViewFragmentImpl, and finally
 * the presenter field. Each value is pulled from its Provider at the moment injectMembers runs.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditarAnuncianteFragment_MembersInjector implements MembersInjector<EditarAnuncianteFragment> {
  /**
   * Providers are stored rather than values, and get() is called only inside injectMembers, so
   * their scoping decides whether repeated injections share instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<EditarAnuncianteContract.Presenter> presenterProvider;

  public EditarAnuncianteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<EditarAnuncianteContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<EditarAnuncianteFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<EditarAnuncianteContract.Presenter> presenterProvider) {
    return new EditarAnuncianteFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditarAnuncianteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // The presenter is set last, directly on the package-private field, which works because this
    // class is in the fragment's package.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, with no check on the value.
   */
  public static void injectPresenter(EditarAnuncianteFragment instance,
      EditarAnuncianteContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
