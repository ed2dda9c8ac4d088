/*
 * Fills the injectable fields of an UrbanizacionDetailFragment in three steps: the DaggerFragment
 * Android injector, then the base view fragment's activity result listener, then this screen's
 * presenter. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs. Each call reads every provider again, so the bindings' scopes decide whether
 * a second injection gets the same objects or new ones.
 */
package com.dorvetix.front.screens.urbanizaciones.detail;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UrbanizacionDetailFragment_MembersInjector implements MembersInjector<UrbanizacionDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<UrbanizacionDetailContract.Presenter> presenterProvider;

  public UrbanizacionDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UrbanizacionDetailContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UrbanizacionDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UrbanizacionDetailContract.Presenter> presenterProvider) {
    return new UrbanizacionDetailFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UrbanizacionDetailFragment instance) {
    // Fields declared higher in the class hierarchy are set first, so by the time the presenter is
    // assigned, the inherited fields are already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so presenter must stay accessible
   * from this package or this line stops compiling.
   */
  public static void injectPresenter(UrbanizacionDetailFragment instance,
      UrbanizacionDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
