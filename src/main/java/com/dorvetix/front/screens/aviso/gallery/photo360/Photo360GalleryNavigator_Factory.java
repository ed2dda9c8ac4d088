/*
 * Supplies Photo360GalleryNavigator to Dagger, building each one around the
 * BaseViewFragmentContract typed to Photo360GalleryActivityView that its single provider yields.
 * get asks that provider on every call and passes the result to newInstance, which calls the
 * navigator's constructor, so each call yields a new navigator.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Photo360GalleryNavigator_Factory implements Factory<Photo360GalleryNavigator> {
  private final Provider<BaseViewFragmentContract<Photo360GalleryActivityView>> baseViewFragmentContractProvider;

  public Photo360GalleryNavigator_Factory(
      Provider<BaseViewFragmentContract<Photo360GalleryActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public Photo360GalleryNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static Photo360GalleryNavigator_Factory create(
      Provider<BaseViewFragmentContract<Photo360GalleryActivityView>> baseViewFragmentContractProvider) {
    return new Photo360GalleryNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Lets callers that already hold the contract build a navigator without a provider.
   */
  public static Photo360GalleryNavigator newInstance(
      BaseViewFragmentContract<Photo360GalleryActivityView> baseViewFragmentContract) {
    return new Photo360GalleryNavigator(baseViewFragmentContract);
  }
}
