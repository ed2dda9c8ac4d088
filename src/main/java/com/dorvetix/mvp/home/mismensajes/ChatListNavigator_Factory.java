/*
 * Dagger factory that builds a ChatListNavigator around a BaseViewFragment supplied by a provider.
 */
package com.dorvetix.mvp.home.mismensajes;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListNavigator_Factory implements Factory<ChatListNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public ChatListNavigator_Factory(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public ChatListNavigator get() {
    // The provider is asked for a fragment on every call, and a new navigator is built each time,
    // so this factory caches no instance.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static ChatListNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new ChatListNavigator_Factory(baseViewFragmentProvider);
  }

  public static ChatListNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new ChatListNavigator(baseViewFragment);
  }
}
