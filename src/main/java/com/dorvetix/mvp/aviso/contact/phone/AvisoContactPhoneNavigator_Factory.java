/*
 * Creates AvisoContactPhoneNavigator instances from a provider of the fragment's base view. get
 * pulls the base view from the provider on each call and passes it to newInstance. create and
 * newInstance let callers build the factory or a navigator without calling the constructors.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactPhoneNavigator_Factory implements Factory<AvisoContactPhoneNavigator> {
  private final Provider<BaseViewFragment<AvisoContactPhoneActivityView>> baseViewFragmentProvider;

  public AvisoContactPhoneNavigator_Factory(Provider<BaseViewFragment<AvisoContactPhoneActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AvisoContactPhoneNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoContactPhoneNavigator_Factory create(Provider<BaseViewFragment<AvisoContactPhoneActivityView>> baseViewFragmentProvider) {
    return new AvisoContactPhoneNavigator_Factory(baseViewFragmentProvider);
  }

  public static AvisoContactPhoneNavigator newInstance(BaseViewFragment<AvisoContactPhoneActivityView> baseViewFragment) {
    return new AvisoContactPhoneNavigator(baseViewFragment);
  }
}
