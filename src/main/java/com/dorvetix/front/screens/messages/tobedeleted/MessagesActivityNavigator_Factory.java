/*
 * Dagger factory for MessagesActivityNavigator: get() asks the BaseViewActivity provider for an
 * activity on each call and wraps it in a new navigator, while newInstance builds one from an
 * activity already at hand.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import com.dorvetix.mvp.base.BaseViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesActivityNavigator_Factory implements Factory<MessagesActivityNavigator> {
  private final Provider<BaseViewActivity> baseViewActivityProvider;

  public MessagesActivityNavigator_Factory(Provider<BaseViewActivity> baseViewActivityProvider) {
    this.baseViewActivityProvider = baseViewActivityProvider;
  }

  @Override
  public MessagesActivityNavigator get() {
    // Nothing is cached, so every call returns a new navigator.
    return newInstance(baseViewActivityProvider.get());
  }

  public static MessagesActivityNavigator_Factory create(
      Provider<BaseViewActivity> baseViewActivityProvider) {
    return new MessagesActivityNavigator_Factory(baseViewActivityProvider);
  }

  public static MessagesActivityNavigator newInstance(BaseViewActivity baseViewActivity) {
    return new MessagesActivityNavigator(baseViewActivity);
  }
}
