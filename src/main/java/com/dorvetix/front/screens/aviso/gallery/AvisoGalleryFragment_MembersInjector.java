/*
 * Fills the injectable fields of an AvisoGalleryFragment. injectMembers first sets the Android
 * injector field declared for DaggerFragment, then the activity result listener declared for
 * BaseViewFragment, then this fragment's own presenter field, so supertype members are set before
 * the subclass's. Each call takes fresh values from the three providers stored at construction.
 */
package com.dorvetix.front.screens.aviso.gallery;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoGalleryFragment_MembersInjector implements MembersInjector<AvisoGalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoGalleryContract.Presenter> presenterProvider;

  public AvisoGalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoGalleryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoGalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoGalleryContract.Presenter> presenterProvider) {
    return new AvisoGalleryFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * The presenter is read from its provider on every call, so injecting twice may hand the
   * fragment a different presenter unless the provider is scoped.
   */
  @Override
  public void injectMembers(AvisoGalleryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly rather than through a setter, so the field must be
   * reachable from this package and cannot be private.
   */
  public static void injectPresenter(
      AvisoGalleryFragment instance, AvisoGalleryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
