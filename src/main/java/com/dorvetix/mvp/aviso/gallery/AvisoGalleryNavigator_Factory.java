/*
 * Dagger factory for AvisoGalleryNavigator, whose only dependency is the fragment's base view.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoGalleryNavigator_Factory implements Factory<AvisoGalleryNavigator> {
  private final Provider<BaseViewFragment<AvisoGalleryActivityView>> baseViewFragmentProvider;

  public AvisoGalleryNavigator_Factory(
      Provider<BaseViewFragment<AvisoGalleryActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  /**
   * Builds a new navigator on every call, fetching the base view from its provider each time.
   */
  @Override
  public AvisoGalleryNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoGalleryNavigator_Factory create(
      Provider<BaseViewFragment<AvisoGalleryActivityView>> baseViewFragmentProvider) {
    return new AvisoGalleryNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold the view.
   */
  public static AvisoGalleryNavigator newInstance(
      BaseViewFragment<AvisoGalleryActivityView> baseViewFragment) {
    return new AvisoGalleryNavigator(baseViewFragment);
  }
}
