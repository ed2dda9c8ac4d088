/*
 * Builds SRNormalCardsNavigator instances for Dagger, reading the fragment contract from its
 * provider on each get. create wraps a provider into a factory, and newInstance is the plain
 * constructor call that get delegates to.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRNormalCardsNavigator_Factory implements Factory<SRNormalCardsNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SRNormalCardsNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SRNormalCardsNavigator get() {
    // Nothing is cached here; every get constructs a new navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SRNormalCardsNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SRNormalCardsNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SRNormalCardsNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SRNormalCardsNavigator(baseViewFragmentContract);
  }
}
