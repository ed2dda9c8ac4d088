/*
 * Builds AvisoContactMessageNavigator instances from two providers: the fragment contract typed to
 * AvisoContactMessageActivityView and the AuthManager. get() resolves both providers on every call
 * and passes the results to newInstance, which calls the navigator's constructor. Nothing is
 * cached here, so any sharing comes from the binding's scope.
 */
package com.dorvetix.front.screens.aviso.contact.message;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactMessageNavigator_Factory implements Factory<AvisoContactMessageNavigator> {
  private final Provider<BaseViewFragmentContract<AvisoContactMessageActivityView>> baseViewFragmentContractProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AvisoContactMessageNavigator_Factory(
      Provider<BaseViewFragmentContract<AvisoContactMessageActivityView>> baseViewFragmentContractProvider,
      Provider<AuthManager> authManagerProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AvisoContactMessageNavigator get() {
    return newInstance(baseViewFragmentContractProvider.get(), authManagerProvider.get());
  }

  public static AvisoContactMessageNavigator_Factory create(
      Provider<BaseViewFragmentContract<AvisoContactMessageActivityView>> baseViewFragmentContractProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AvisoContactMessageNavigator_Factory(baseViewFragmentContractProvider, authManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand; arguments reach the
   * constructor in the same order.
   */
  public static AvisoContactMessageNavigator newInstance(
      BaseViewFragmentContract<AvisoContactMessageActivityView> baseViewFragmentContract,
      AuthManager authManager) {
    return new AvisoContactMessageNavigator(baseViewFragmentContract, authManager);
  }
}
