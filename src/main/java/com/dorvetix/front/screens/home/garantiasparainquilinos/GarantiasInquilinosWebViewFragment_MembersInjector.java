/*
 * Sets the injected fields of a GarantiasInquilinosWebViewFragment that already exists. The
 * constructor stores four providers. Each injectMembers call takes one value from each provider
 * and assigns it up the class chain: first the DaggerFragment android injector, then the
 * BaseViewFragment result listener, then the GarantiasWebViewFragment presenter, and last this
 * class's own presenter field. The providers are asked again on every injection, so whether two
 * injections share objects depends on how those providers are scoped.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewContract;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GarantiasInquilinosWebViewFragment_MembersInjector implements MembersInjector<GarantiasInquilinosWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Has the same type as presenterProvider but feeds the superclass's presenter field, so the two
   * fields are filled by separate get() calls.
   */
  private final Provider<GarantiasWebViewContract.Presenter> basePresenterProvider;

  private final Provider<GarantiasWebViewContract.Presenter> presenterProvider;

  public GarantiasInquilinosWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GarantiasWebViewContract.Presenter> basePresenterProvider,
      Provider<GarantiasWebViewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GarantiasInquilinosWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GarantiasWebViewContract.Presenter> basePresenterProvider,
      Provider<GarantiasWebViewContract.Presenter> presenterProvider) {
    return new GarantiasInquilinosWebViewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GarantiasInquilinosWebViewFragment instance) {
    // Ancestor fields are set before subclass fields. This matches the order of the class
    // hierarchy, from DaggerFragment down to this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    GarantiasWebViewFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    // This runs after the superclass presenter is set. The two presenters come from separate
    // providers, so they are the same object only if the providers return a shared instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This setter is static so it can also be called on its own, without the other fields. It writes
   * the field directly, so the field cannot be private.
   */
  public static void injectPresenter(GarantiasInquilinosWebViewFragment instance,
      GarantiasWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
