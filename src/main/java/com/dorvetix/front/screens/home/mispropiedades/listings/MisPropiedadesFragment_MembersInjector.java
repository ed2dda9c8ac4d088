/*
 * Injects MisPropiedadesFragment's fields from three providers: the android injector for dagger's
 * support fragment base, the activity result listener for BaseViewFragment, and the presenter.
 * injectMembers assigns them supertype first and takes one value from each provider per call. Here
 * the presenter provider is typed to the concrete MisPropiedadesPresenter, not to a contract
 * interface, so the fragment's field receives that class directly.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MisPropiedadesFragment_MembersInjector implements MembersInjector<MisPropiedadesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<MisPropiedadesPresenter> presenterProvider;

  public MisPropiedadesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<MisPropiedadesPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MisPropiedadesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<MisPropiedadesPresenter> presenterProvider) {
    return new MisPropiedadesFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MisPropiedadesFragment instance) {
    // There is no guard against repeated injection: a second call replaces all three fields with
    // new provider values.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MisPropiedadesFragment instance,
      MisPropiedadesPresenter presenter) {
    // This is a direct field write, so the presenter field must stay visible within this package.
    instance.presenter = presenter;
  }
}
