/*
 * Dagger factory for AvisoContactMessageNavigator. It stores one provider for the host fragment
 * and one for AuthManager. On each get() it resolves both and passes them to newInstance, which
 * calls the navigator's injected constructor. Scope is applied outside this class by the
 * fragment-scoped Navigator binding, so each get() here builds a new navigator.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactMessageNavigator_Factory implements Factory<AvisoContactMessageNavigator> {
  private final Provider<BaseViewFragment<AvisoContactMessageActivityView>> baseViewFragmentProvider;
  private final Provider<AuthManager> authManagerProvider;

  public AvisoContactMessageNavigator_Factory(
      Provider<BaseViewFragment<AvisoContactMessageActivityView>> baseViewFragmentProvider,
      Provider<AuthManager> authManagerProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AvisoContactMessageNavigator get() {
    return newInstance(baseViewFragmentProvider.get(), authManagerProvider.get());
  }

  public static AvisoContactMessageNavigator_Factory create(
      Provider<BaseViewFragment<AvisoContactMessageActivityView>> baseViewFragmentProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AvisoContactMessageNavigator_Factory(baseViewFragmentProvider, authManagerProvider);
  }

  /**
   * Argument order must match the constructor: the fragment view first, then the auth manager.
   */
  public static AvisoContactMessageNavigator newInstance(
      BaseViewFragment<AvisoContactMessageActivityView> baseViewFragment, AuthManager authManager) {
    return new AvisoContactMessageNavigator(baseViewFragment, authManager);
  }
}
