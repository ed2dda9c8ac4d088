/*
 * Builds GalleryStripPresenter instances from a view and a navigator, each read from its own
 * provider whenever get() runs.
 */
package com.dorvetix.front.screens.aviso.gallery.strip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryStripPresenter_Factory implements Factory<GalleryStripPresenter> {
  private final Provider<GalleryStripContract.View> viewProvider;

  private final Provider<GalleryStripContract.Navigator> navigatorProvider;

  public GalleryStripPresenter_Factory(Provider<GalleryStripContract.View> viewProvider,
      Provider<GalleryStripContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GalleryStripPresenter get() {
    // The view provider is asked before the navigator provider. This factory keeps no instance, so
    // every get() returns a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static GalleryStripPresenter_Factory create(
      Provider<GalleryStripContract.View> viewProvider,
      Provider<GalleryStripContract.Navigator> navigatorProvider) {
    return new GalleryStripPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static GalleryStripPresenter newInstance(GalleryStripContract.View view,
      GalleryStripContract.Navigator navigator) {
    return new GalleryStripPresenter(view, navigator);
  }
}
