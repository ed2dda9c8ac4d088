/*
 * Dagger factory for MessagesActivityNavigator. It keeps a provider of BaseViewActivity and
 * resolves it on each get call, so each call builds a new navigator around the current activity
 * binding.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.mvp.base.BaseViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesActivityNavigator_Factory implements Factory<MessagesActivityNavigator> {
  private final Provider<BaseViewActivity> baseViewActivityProvider;

  public MessagesActivityNavigator_Factory(Provider<BaseViewActivity> baseViewActivityProvider) {
    this.baseViewActivityProvider = baseViewActivityProvider;
  }

  @Override
  public MessagesActivityNavigator get() {
    return newInstance(baseViewActivityProvider.get());
  }

  // Static entry point that the component uses to obtain the factory from its provider.
  public static MessagesActivityNavigator_Factory create(
      Provider<BaseViewActivity> baseViewActivityProvider) {
    return new MessagesActivityNavigator_Factory(baseViewActivityProvider);
  }

  // Builds the navigator directly, without going through a provider.
  public static MessagesActivityNavigator newInstance(BaseViewActivity baseViewActivity) {
    return new MessagesActivityNavigator(baseViewActivity);
  }
}
