/*
 * Creates presenters for the injection graph. get pulls the view and the navigator from their
 * providers and passes them to the presenter's constructor, while newInstance does the same for
 * callers that already hold both.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Photo360GalleryPresenter_Factory implements Factory<Photo360GalleryPresenter> {
  /**
   * Both providers are stored unresolved and queried only inside get.
   */
  private final Provider<Photo360GalleryContract.View> viewProvider;

  private final Provider<Photo360GalleryContract.Navigator> navigatorProvider;

  public Photo360GalleryPresenter_Factory(
      Provider<Photo360GalleryContract.View> viewProvider,
      Provider<Photo360GalleryContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Photo360GalleryPresenter get() {
    // The view is fetched before the navigator, matching the constructor's parameter order, and
    // each call builds a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static Photo360GalleryPresenter_Factory create(
      Provider<Photo360GalleryContract.View> viewProvider,
      Provider<Photo360GalleryContract.Navigator> navigatorProvider) {
    return new Photo360GalleryPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Proxies {@link Photo360GalleryPresenter#Photo360GalleryPresenter(Photo360GalleryContract.View,
   * Photo360GalleryContract.Navigator)}.
   */
  public static Photo360GalleryPresenter newInstance(
      Photo360GalleryContract.View view, Photo360GalleryContract.Navigator navigator) {
    return new Photo360GalleryPresenter(view, navigator);
  }
}
