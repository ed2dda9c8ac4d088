/*
 * Fills the injected fields of a CrearAnuncianteFragment. injectMembers takes one value from each
 * of three providers and writes them through the DaggerFragment injector, the BaseViewFragment
 * injector and then this class's own presenter setter. The providers are handed in once, through
 * the constructor or create, and are reused on every injection.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrearAnuncianteFragment_MembersInjector implements MembersInjector<CrearAnuncianteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CrearAnuncianteContract.Presenter> presenterProvider;

  public CrearAnuncianteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CrearAnuncianteContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CrearAnuncianteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CrearAnuncianteContract.Presenter> presenterProvider) {
    return new CrearAnuncianteFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CrearAnuncianteFragment instance) {
    // Fields are filled in class-hierarchy order: the DaggerFragment injector first, then the
    // BaseViewFragment listener, then the fragment's own presenter. Each get() runs on every
    // injection, so an unscoped provider yields a fresh object each time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CrearAnuncianteFragment instance,
      CrearAnuncianteContract.Presenter presenter) {
    // This writes the field directly, so presenter must stay non-private and in this package;
    // renaming it or making it private breaks this line.
    instance.presenter = presenter;
  }
}
