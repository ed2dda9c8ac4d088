/*
 * Dagger factory for SRBaseCardsNavigator. It holds a provider of the parent fragment contract
 * and, on each get(), resolves that provider and builds a navigator through newInstance. Nothing
 * is cached here, so every get() returns a new navigator; scoping, if any, must come from the
 * component.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.base;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRBaseCardsNavigator_Factory implements Factory<SRBaseCardsNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>>
      baseViewFragmentContractProvider;

  public SRBaseCardsNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>>
          baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SRBaseCardsNavigator get() {
    // The parent view is resolved at this moment, not when the factory is built, so each navigator
    // receives whatever the provider currently yields.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SRBaseCardsNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>>
          baseViewFragmentContractProvider) {
    return new SRBaseCardsNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static SRBaseCardsNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> parentView) {
    return new SRBaseCardsNavigator(parentView);
  }
}
