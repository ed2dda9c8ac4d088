/*
 * Builds WizardPageNavigator instances on demand. get takes the fragment from its provider and
 * passes it to newInstance, which calls the injected constructor. create only stores the provider,
 * so the fragment is not looked up until get runs. Each get call builds a new navigator.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardPageNavigator_Factory implements Factory<WizardPageNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public WizardPageNavigator_Factory(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public WizardPageNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static WizardPageNavigator_Factory create(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new WizardPageNavigator_Factory(baseViewFragmentProvider);
  }

  public static WizardPageNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new WizardPageNavigator(baseViewFragment);
  }
}
