/*
 * Supplies GalleryStripNavigator instances to Dagger. get() reads the fragment contract from its
 * provider and passes it to newInstance, which calls the navigator's constructor. create only
 * wraps the provider and does nothing until get() is called.
 */
package com.dorvetix.front.screens.aviso.gallery.strip;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryStripNavigator_Factory implements Factory<GalleryStripNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public GalleryStripNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public GalleryStripNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static GalleryStripNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new GalleryStripNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Usable when the fragment contract is already at hand. Each call builds a separate navigator.
   */
  public static GalleryStripNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new GalleryStripNavigator(baseViewFragmentContract);
  }
}
