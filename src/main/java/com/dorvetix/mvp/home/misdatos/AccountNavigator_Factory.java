/*
 * Builds AccountNavigator instances for Dagger. get() pulls the fragment from its provider and
 * passes it to newInstance, and create wraps a fragment provider in a new factory.
 */
package com.dorvetix.mvp.home.misdatos;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountNavigator_Factory implements Factory<AccountNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public AccountNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AccountNavigator get() {
    // Each call builds a new AccountNavigator; no instance is reused here.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AccountNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new AccountNavigator_Factory(baseViewFragmentProvider);
  }

  public static AccountNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new AccountNavigator(baseViewFragment);
  }
}
