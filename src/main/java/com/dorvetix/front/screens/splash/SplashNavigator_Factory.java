/*
 * Builds a SplashNavigator around the base view fragment contract. get() pulls the contract from
 * its provider on each call and passes it to newInstance, so every call yields a new navigator.
 * Neither the constructor nor create touches the provider.
 */
package com.dorvetix.front.screens.splash;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashNavigator_Factory implements Factory<SplashNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SplashNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SplashNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SplashNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SplashNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Lets a caller that already holds the contract build a navigator without any provider.
   */
  public static SplashNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SplashNavigator(baseViewFragmentContract);
  }
}
