/*
 * Sets the three injectable fields of an UrbanizacionFiltrosFragment: the DaggerFragment Android
 * injector, the activity result listener declared by the base view fragment, and the filter
 * screen's presenter. Providers are stored when the injector is built, and each injectMembers call
 * reads all three again. A scoped binding therefore returns the same object on repeat injection,
 * while an unscoped one returns a new object each time.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UrbanizacionFiltrosFragment_MembersInjector implements MembersInjector<UrbanizacionFiltrosFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<UrbanizacionFiltrosContract.Presenter> presenterProvider;

  public UrbanizacionFiltrosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UrbanizacionFiltrosContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UrbanizacionFiltrosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UrbanizacionFiltrosContract.Presenter> presenterProvider) {
    return new UrbanizacionFiltrosFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UrbanizacionFiltrosFragment instance) {
    // Inherited fields are injected before this class's own field, so the presenter is assigned
    // only after the base fragment fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UrbanizacionFiltrosFragment instance,
      UrbanizacionFiltrosContract.Presenter presenter) {
    // This is a plain field write, so the presenter field has to remain visible from this package
    // for this to compile.
    instance.presenter = presenter;
  }
}
