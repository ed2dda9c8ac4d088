/*
 * Sets the three injectable fields of a GarantiasAnuncianteFragment from Dagger providers.
 * injectMembers fills the inherited fields first, the Android injector and then the
 * activity-result listener, each through its superclass's helper. Only after those does it assign
 * the fragment's own presenter. The presenter's type is the contract interface, so whatever the
 * module binds to it ends up in the field.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GarantiasAnuncianteFragment_MembersInjector implements MembersInjector<GarantiasAnuncianteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<GarantiasAnuncianteContract.Presenter> presenterProvider;

  public GarantiasAnuncianteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GarantiasAnuncianteContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GarantiasAnuncianteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GarantiasAnuncianteContract.Presenter> presenterProvider) {
    return new GarantiasAnuncianteFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GarantiasAnuncianteFragment instance) {
    // Every provider is asked again on each injection. Sharing across calls comes only from the
    // fragment scope on the bindings.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that writes the package-visible field directly, with no null check. Other code
   * can use it to set just the presenter.
   */
  public static void injectPresenter(GarantiasAnuncianteFragment instance,
      GarantiasAnuncianteContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
