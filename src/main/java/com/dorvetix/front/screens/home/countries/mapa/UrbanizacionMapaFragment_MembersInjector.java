/*
 * Injects three fields of the map fragment in a fixed order. First comes the Android injector,
 * through the DaggerFragment helper. Next is the activity-result listener, through the base
 * fragment's helper. Last is the map presenter, set by this class itself. The providers are stored
 * at construction and read only inside injectMembers.
 */
package com.dorvetix.front.screens.home.countries.mapa;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UrbanizacionMapaFragment_MembersInjector implements MembersInjector<UrbanizacionMapaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<UrbanizacionMapaContract.Presenter> presenterProvider;

  public UrbanizacionMapaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UrbanizacionMapaContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UrbanizacionMapaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<UrbanizacionMapaContract.Presenter> presenterProvider) {
    return new UrbanizacionMapaFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UrbanizacionMapaFragment instance) {
    // Superclass fields are set before the subclass field. If the presenter provider throws, the
    // first two fields remain assigned and the presenter does not.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a presenter created elsewhere can be assigned the same way injectMembers
   * does it.
   */
  public static void injectPresenter(UrbanizacionMapaFragment instance,
      UrbanizacionMapaContract.Presenter presenter) {
    // Direct field write with no null check, which relies on the field being package-visible.
    instance.presenter = presenter;
  }
}
