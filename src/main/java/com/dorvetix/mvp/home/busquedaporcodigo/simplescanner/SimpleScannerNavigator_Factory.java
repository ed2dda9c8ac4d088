/*
 * Dagger factory for SimpleScannerNavigator. get reads the BaseViewFragment provider and calls the
 * navigator's constructor, producing a new navigator each time. Keeping one navigator per fragment
 * depends on the component wrapping this factory in its scope.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the implementation of Factory for the Navigator
 */
public final class SimpleScannerNavigator_Factory implements Factory<SimpleScannerNavigator> {

  private final Provider<BaseViewFragment<SimpleScannerActivityView>> baseViewFragmentProvider;

  public SimpleScannerNavigator_Factory(Provider<BaseViewFragment<SimpleScannerActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public SimpleScannerNavigator get() {
    // The provider is read again on every get, so the navigator receives whatever fragment the
    // provider currently supplies.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static SimpleScannerNavigator_Factory create(Provider<BaseViewFragment<SimpleScannerActivityView>> baseViewFragmentProvider) {
    return new SimpleScannerNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Lets generated code construct a navigator directly when it already holds the fragment.
   */
  public static SimpleScannerNavigator newInstance(BaseViewFragment<SimpleScannerActivityView> baseViewFragment) {
    return new SimpleScannerNavigator(baseViewFragment);
  }
}
