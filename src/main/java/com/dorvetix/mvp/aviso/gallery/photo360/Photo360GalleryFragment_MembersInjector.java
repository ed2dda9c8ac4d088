/*
 * Fills the fragment's injected fields in a fixed order: first the dispatching Android injector
 * for the DaggerFragment base, then BaseViewFragmentImpl's activity result listener, then the
 * presenter. Each provider is queried only when injectMembers runs, so the values come from the
 * graph at injection time.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Photo360GalleryFragment_MembersInjector implements MembersInjector<Photo360GalleryFragment> {
  /**
   * Providers are stored unresolved; each is asked for a value only inside injectMembers.
   */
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

  @Override
  public void injectMembers(Photo360GalleryFragment instance) {
    // Superclass fields are set before the subclass's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the package-private presenter field directly, which requires the class to sit in
   * the fragment's package.
   */
  public static void injectPresenter(
      Photo360GalleryFragment instance, Photo360GalleryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
