/*
 * Creates AvisoContactDoneNavigator for Dagger from a provider of the screen's BaseViewFragment,
 * which the fragment module binds to the fragment itself. get() asks the provider on every call
 * and builds a new navigator, so any reuse within the fragment scope comes from the component
 * around it. The static create and newInstance give the same construction without an instance.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactDoneNavigator_Factory implements Factory<AvisoContactDoneNavigator> {
  private final Provider<BaseViewFragment<AvisoContactDoneActivityView>> baseViewFragmentProvider;

  public AvisoContactDoneNavigator_Factory(
      Provider<BaseViewFragment<AvisoContactDoneActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AvisoContactDoneNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AvisoContactDoneNavigator_Factory create(
      Provider<BaseViewFragment<AvisoContactDoneActivityView>> baseViewFragmentProvider) {
    return new AvisoContactDoneNavigator_Factory(baseViewFragmentProvider);
  }

  public static AvisoContactDoneNavigator newInstance(
      BaseViewFragment<AvisoContactDoneActivityView> baseViewFragment) {
    return new AvisoContactDoneNavigator(baseViewFragment);
  }
}
