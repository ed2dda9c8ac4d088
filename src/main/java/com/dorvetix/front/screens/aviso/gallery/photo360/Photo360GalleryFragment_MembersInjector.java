/*
 * Fills the injectable fields of a Photo360GalleryFragment in supertype-first order: the Android
 * injector declared for DaggerFragment, then BaseViewFragment's activity result listener, then the
 * fragment's own presenter. The three providers are stored once, and each injectMembers call asks
 * every one of them again, so what the fragment receives depends on the providers' scoping.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Photo360GalleryFragment_MembersInjector implements MembersInjector<Photo360GalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<Photo360GalleryContract.Presenter> presenterProvider;

  public Photo360GalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<Photo360GalleryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Photo360GalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<Photo360GalleryContract.Presenter> presenterProvider) {
    return new Photo360GalleryFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * A provider that throws stops injection midway, leaving the fields already set in place and the
   * rest unset.
   */
  @Override
  public void injectMembers(Photo360GalleryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly rather than through a setter, so the field must be
   * reachable from this package and cannot be private.
   */
  public static void injectPresenter(
      Photo360GalleryFragment instance, Photo360GalleryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
