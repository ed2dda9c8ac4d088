/*
 * Dagger factory that builds an AdvancedFiltersNavigator from the fragment. get pulls the fragment
 * from its provider and delegates to newInstance. newInstance can also be called directly when the
 * fragment is already at hand.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedFiltersNavigator_Factory implements Factory<AdvancedFiltersNavigator> {
  private final Provider<BaseViewFragment<AdvancedFiltersActivityView>> baseViewFragmentProvider;

  public AdvancedFiltersNavigator_Factory(
      Provider<BaseViewFragment<AdvancedFiltersActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AdvancedFiltersNavigator get() {
    // Each call constructs a new navigator; the FragmentScope binding is what keeps one per
    // fragment.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AdvancedFiltersNavigator_Factory create(
      Provider<BaseViewFragment<AdvancedFiltersActivityView>> baseViewFragmentProvider) {
    return new AdvancedFiltersNavigator_Factory(baseViewFragmentProvider);
  }

  public static AdvancedFiltersNavigator newInstance(
      BaseViewFragment<AdvancedFiltersActivityView> baseViewFragment) {
    return new AdvancedFiltersNavigator(baseViewFragment);
  }
}
