/*
 * Builds LoginNavigator instances for Dagger from three providers, one for each constructor
 * argument and in the same order.
 */
package com.dorvetix.mvp.login.start;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  private final Provider<BaseViewFragment<LoginActivityView>> baseViewFragmentProvider;

  private final Provider<FacebookLoginHelper> facebookLoginHelperProvider;

  private final Provider<GoogleLoginHelper> googleLoginHelperProvider;

  /**
   * Only stores the providers without calling them, so nothing is built until get runs.
   */
  public LoginNavigator_Factory(
      Provider<BaseViewFragment<LoginActivityView>> baseViewFragmentProvider,
      Provider<FacebookLoginHelper> facebookLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.facebookLoginHelperProvider = facebookLoginHelperProvider;
    this.googleLoginHelperProvider = googleLoginHelperProvider;
  }

  /**
   * Calls each provider once per get, so every call yields a new LoginNavigator holding whatever
   * the providers return at that moment.
   */
  @Override
  public LoginNavigator get() {
    return newInstance(
        baseViewFragmentProvider.get(),
        facebookLoginHelperProvider.get(),
        googleLoginHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when the providers are wired.
   */
  public static LoginNavigator_Factory create(
      Provider<BaseViewFragment<LoginActivityView>> baseViewFragmentProvider,
      Provider<FacebookLoginHelper> facebookLoginHelperProvider,
      Provider<GoogleLoginHelper> googleLoginHelperProvider) {
    return new LoginNavigator_Factory(
        baseViewFragmentProvider, facebookLoginHelperProvider, googleLoginHelperProvider);
  }

  /**
   * Builds directly from values the caller already holds, bypassing the providers.
   */
  public static LoginNavigator newInstance(
      BaseViewFragment<LoginActivityView> baseViewFragment,
      FacebookLoginHelper facebookLoginHelper,
      GoogleLoginHelper googleLoginHelper) {
    return new LoginNavigator(baseViewFragment, facebookLoginHelper, googleLoginHelper);
  }
}
