/*
 * Builds navigators for the injection graph. get takes the fragment from its provider and passes
 * it to the navigator's constructor, while newInstance builds one directly from a fragment the
 * caller already has.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Photo360GalleryNavigator_Factory implements Factory<Photo360GalleryNavigator> {
  private final Provider<BaseViewFragment<Photo360GalleryActivityView>> baseViewFragmentProvider;

  public Photo360GalleryNavigator_Factory(
      Provider<BaseViewFragment<Photo360GalleryActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  /**
   * A new navigator is constructed on every call; this factory keeps no instance of its own.
   */
  @Override
  public Photo360GalleryNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static Photo360GalleryNavigator_Factory create(
      Provider<BaseViewFragment<Photo360GalleryActivityView>> baseViewFragmentProvider) {
    return new Photo360GalleryNavigator_Factory(baseViewFragmentProvider);
  }

  /** Proxies {@link Photo360GalleryNavigator#Photo360GalleryNavigator(BaseViewFragment)}. */
  public static Photo360GalleryNavigator newInstance(
      BaseViewFragment<Photo360GalleryActivityView> baseViewFragment) {
    return new Photo360GalleryNavigator(baseViewFragment);
  }
}
