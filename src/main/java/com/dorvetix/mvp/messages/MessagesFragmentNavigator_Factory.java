/*
 * Dagger factory that builds a MessagesFragmentNavigator from a provider of the hosting fragment.
 * Each get call pulls a fragment from the provider and passes it to the navigator's constructor.
 * The static create and newInstance let callers build the factory, or a navigator, directly.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesFragmentNavigator_Factory implements Factory<MessagesFragmentNavigator> {
  private final Provider<BaseViewFragment<MessagesActivityView>> baseViewFragmentProvider;

  public MessagesFragmentNavigator_Factory(
      Provider<BaseViewFragment<MessagesActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public MessagesFragmentNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static MessagesFragmentNavigator_Factory create(
      Provider<BaseViewFragment<MessagesActivityView>> baseViewFragmentProvider) {
    return new MessagesFragmentNavigator_Factory(baseViewFragmentProvider);
  }

  public static MessagesFragmentNavigator newInstance(
      BaseViewFragment<MessagesActivityView> baseViewFragment) {
    return new MessagesFragmentNavigator(baseViewFragment);
  }
}
