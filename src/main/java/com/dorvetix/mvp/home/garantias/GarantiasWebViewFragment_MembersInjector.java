/*
 * Dagger members injector for GarantiasWebViewFragment. It holds one Provider per injected field;
 * injectMembers fetches a value from each provider and assigns it. The Android injector and the
 * activity result listener go into superclass fields through those classes' own injectors, and the
 * presenter goes into the fragment's own field. create and the constructor only store the
 * providers, so nothing is fetched until injectMembers runs.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GarantiasWebViewFragment_MembersInjector implements MembersInjector<GarantiasWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<GarantiasWebViewContract.Presenter> presenterProvider;

  public GarantiasWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GarantiasWebViewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GarantiasWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GarantiasWebViewContract.Presenter> presenterProvider) {
    return new GarantiasWebViewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GarantiasWebViewFragment instance) {
    // Superclass fields are filled first, then the presenter. Each get() runs at injection time,
    // and its binding's scope decides whether the instance is shared or new.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GarantiasWebViewFragment instance,
      GarantiasWebViewContract.Presenter presenter) {
    // Assigns the field directly rather than through a setter, so the field must stay visible to
    // this class.
    instance.presenter = presenter;
  }
}
