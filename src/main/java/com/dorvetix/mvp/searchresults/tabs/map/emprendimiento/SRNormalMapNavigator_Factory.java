/*
 * Builds SRNormalMapNavigator objects for Dagger. get reads the fragment contract from its
 * provider on every call and hands it to newInstance, which calls the injectable constructor.
 * Nothing is cached here, so each get returns a new navigator, and any sharing has to come from
 * scoping applied around this factory.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRNormalMapNavigator_Factory implements Factory<SRNormalMapNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public SRNormalMapNavigator_Factory(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public SRNormalMapNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static SRNormalMapNavigator_Factory create(
      Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new SRNormalMapNavigator_Factory(baseViewFragmentContractProvider);
  }

  /**
   * Static, so a caller that already holds the fragment contract can build a navigator without
   * wrapping it in a provider.
   */
  public static SRNormalMapNavigator newInstance(
      BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new SRNormalMapNavigator(baseViewFragmentContract);
  }
}
