/*
 * Supplies EmailLoginNavigator instances from a provider of the fragment binding.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginNavigator_Factory implements Factory<EmailLoginNavigator> {
  private final Provider<BaseViewFragment<EmailLoginActivityView>> baseViewFragmentProvider;

  public EmailLoginNavigator_Factory(Provider<BaseViewFragment<EmailLoginActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  /**
   * Every get resolves the provider again and constructs a new navigator; this factory itself
   * caches nothing.
   */
  @Override
  public EmailLoginNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static EmailLoginNavigator_Factory create(Provider<BaseViewFragment<EmailLoginActivityView>> baseViewFragmentProvider) {
    return new EmailLoginNavigator_Factory(baseViewFragmentProvider);
  }

  /**
   * Static construction path for callers that already hold the fragment and need no provider.
   */
  public static EmailLoginNavigator newInstance(BaseViewFragment<EmailLoginActivityView> baseViewFragment) {
    return new EmailLoginNavigator(baseViewFragment);
  }
}
