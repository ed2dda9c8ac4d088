/*
 * Supplies AvisoGalleryNavigator to Dagger, building each one around the BaseViewFragmentContract
 * typed to AvisoGalleryActivityView that its single provider yields. get asks that provider on
 * every call and passes the result to newInstance, which just calls the navigator's constructor;
 * create is the static way to wrap a provider.
 */
package com.dorvetix.front.screens.aviso.gallery;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoGalleryNavigator_Factory implements Factory<AvisoGalleryNavigator> {
  private final Provider<BaseViewFragmentContract<AvisoGalleryActivityView>> baseViewFragmentContractProvider;

  public AvisoGalleryNavigator_Factory(
      Provider<BaseViewFragmentContract<AvisoGalleryActivityView>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public AvisoGalleryNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static AvisoGalleryNavigator_Factory create(
      Provider<BaseViewFragmentContract<AvisoGalleryActivityView>> baseViewFragmentContractProvider) {
    return new AvisoGalleryNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Usable directly when the contract is already at hand, with no provider involved.
   */
  public static AvisoGalleryNavigator newInstance(BaseViewFragmentContract<AvisoGalleryActivityView> baseViewFragmentContract) {
    return new AvisoGalleryNavigator(baseViewFragmentContract);
  }
}
