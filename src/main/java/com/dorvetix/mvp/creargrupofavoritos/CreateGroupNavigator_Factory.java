/*
 * Builds CreateGroupNavigator instances on demand. get takes the fragment from its provider and
 * passes it to newInstance, which calls the injected constructor. create only stores the provider,
 * so the fragment is not looked up until get runs. Each get call builds a new navigator.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupNavigator_Factory implements Factory<CreateGroupNavigator> {
  private final Provider<BaseViewFragment<CreateGroupActivityView>> baseViewFragmentProvider;

  public CreateGroupNavigator_Factory(
      Provider<BaseViewFragment<CreateGroupActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public CreateGroupNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static CreateGroupNavigator_Factory create(
      Provider<BaseViewFragment<CreateGroupActivityView>> baseViewFragmentProvider) {
    return new CreateGroupNavigator_Factory(baseViewFragmentProvider);
  }

  public static CreateGroupNavigator newInstance(
      BaseViewFragment<CreateGroupActivityView> baseViewFragment) {
    return new CreateGroupNavigator(baseViewFragment);
  }
}
