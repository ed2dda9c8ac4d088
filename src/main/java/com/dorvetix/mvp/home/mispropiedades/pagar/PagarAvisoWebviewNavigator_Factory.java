/*
 * Creates PagarAvisoWebviewNavigator objects for injection from a provider of the base fragment,
 * which the fragment module binds to PagarAvisoWebviewFragment. get() reads the provider on each
 * call and builds a new navigator. newInstance() does the same from a fragment already in hand.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagarAvisoWebviewNavigator_Factory implements Factory<PagarAvisoWebviewNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public PagarAvisoWebviewNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public PagarAvisoWebviewNavigator get() {
    // The fragment is fetched here rather than when the factory is constructed, so the factory can
    // exist before any fragment is provided.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static PagarAvisoWebviewNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new PagarAvisoWebviewNavigator_Factory(baseViewFragmentProvider);
  }

  public static PagarAvisoWebviewNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new PagarAvisoWebviewNavigator(baseViewFragment);
  }
}
