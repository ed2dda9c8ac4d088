/*
 * Dagger factory for MessagesFragmentNavigator: get() takes a BaseViewFragment typed on
 * MessagesActivityView from its provider on each call and wraps it in a new navigator, while
 * newInstance accepts a fragment already at hand.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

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
    // Nothing is cached, so every call returns a new navigator.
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
