/*
 * Dagger MembersInjector for MisPropiedadesFragment. It holds one Provider per injected
 * dependency. injectMembers sets the Android injector and the activity-result listener through the
 * base classes' injectors, then assigns the presenter. Each injectMembers call asks every provider
 * for a value, so whether instances are shared is decided by the bindings, such as those in
 * MisPropiedadesModule.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MisPropiedadesFragment_MembersInjector implements MembersInjector<MisPropiedadesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<MisPropiedadesContract.Presenter> presenterProvider;

  public MisPropiedadesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<MisPropiedadesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MisPropiedadesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<MisPropiedadesContract.Presenter> presenterProvider) {
    return new MisPropiedadesFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MisPropiedadesFragment instance) {
    // Injection runs from the DaggerFragment base, through BaseViewFragmentImpl, to this class's
    // own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MisPropiedadesFragment instance,
      MisPropiedadesContract.Presenter presenter) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.presenter = presenter;
  }
}
