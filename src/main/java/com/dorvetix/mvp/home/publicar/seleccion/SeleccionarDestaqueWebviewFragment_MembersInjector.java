/*
 * Performs field injection on SeleccionarDestaqueWebviewFragment from three providers.
 * injectMembers fills fields from the top of the class hierarchy down. It sets the Android
 * injector at the DaggerFragment level, then the activity-result listener from BaseViewFragment,
 * then the fragment's own presenter. Each field takes a fresh get from its provider. The static
 * injectPresenter writes the package-private field directly.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SeleccionarDestaqueWebviewFragment_MembersInjector implements MembersInjector<SeleccionarDestaqueWebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SeleccionarDestaqueWebviewContract.Presenter> presenterProvider;

  public SeleccionarDestaqueWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SeleccionarDestaqueWebviewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeleccionarDestaqueWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SeleccionarDestaqueWebviewContract.Presenter> presenterProvider) {
    return new SeleccionarDestaqueWebviewFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeleccionarDestaqueWebviewFragment instance) {
    // Superclass fields are set before the subclass field, matching the order of the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SeleccionarDestaqueWebviewFragment instance,
      SeleccionarDestaqueWebviewContract.Presenter presenter) {
    // This assignment works only because presenter is package-private and this class is in the
    // same package; making the field private would break it.
    instance.presenter = presenter;
  }
}
