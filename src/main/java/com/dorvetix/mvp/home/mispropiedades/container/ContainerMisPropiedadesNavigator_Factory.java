/*
 * Builds container navigators for dependency injection from a provider of the base fragment. get
 * asks the provider for the fragment each time and constructs the navigator through newInstance.
 * The static create and newInstance let callers do without keeping a factory or a provider.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerMisPropiedadesNavigator_Factory
    implements Factory<ContainerMisPropiedadesNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public ContainerMisPropiedadesNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public ContainerMisPropiedadesNavigator get() {
    // Each call builds a new navigator; this factory keeps no instance.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static ContainerMisPropiedadesNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new ContainerMisPropiedadesNavigator_Factory(baseViewFragmentProvider);
  }

  public static ContainerMisPropiedadesNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new ContainerMisPropiedadesNavigator(baseViewFragment);
  }
}
