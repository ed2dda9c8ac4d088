/*
 * Supplies WizardNavigator instances, reading the activity view from its provider on every get and
 * passing it to the constructor.
 */
package com.dorvetix.mvp.countries.wizard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardNavigator_Factory implements Factory<WizardNavigator> {
  private final Provider<WizardActivityView> baseViewActivityProvider;

  public WizardNavigator_Factory(Provider<WizardActivityView> baseViewActivityProvider) {
    this.baseViewActivityProvider = baseViewActivityProvider;
  }

  @Override
  public WizardNavigator get() {
    return newInstance(baseViewActivityProvider.get());
  }

  public static WizardNavigator_Factory create(
      Provider<WizardActivityView> baseViewActivityProvider) {
    return new WizardNavigator_Factory(baseViewActivityProvider);
  }

  /**
   * Builds a navigator straight from a view, without going through a provider.
   */
  public static WizardNavigator newInstance(WizardActivityView baseViewActivity) {
    return new WizardNavigator(baseViewActivity);
  }
}
