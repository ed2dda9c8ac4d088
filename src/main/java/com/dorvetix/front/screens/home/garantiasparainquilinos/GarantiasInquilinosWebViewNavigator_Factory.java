/*
 * Builds GarantiasInquilinosWebViewNavigator objects from a single fragment-contract dependency.
 * create wraps a provider in a factory, and get() pulls a contract from that provider and passes
 * it to newInstance. newInstance only calls the navigator constructor, so callers that already
 * hold a contract can skip providers.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarantiasInquilinosWebViewNavigator_Factory implements Factory<GarantiasInquilinosWebViewNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public GarantiasInquilinosWebViewNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public GarantiasInquilinosWebViewNavigator get() {
    // The provider is asked on every call, and newInstance always uses new, so each get() returns
    // a distinct navigator.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static GarantiasInquilinosWebViewNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new GarantiasInquilinosWebViewNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static GarantiasInquilinosWebViewNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new GarantiasInquilinosWebViewNavigator(baseViewFragmentContract);
  }
}
