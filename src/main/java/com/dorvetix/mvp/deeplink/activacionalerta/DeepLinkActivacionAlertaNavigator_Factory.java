/*
 * Creates DeepLinkActivacionAlertaNavigator instances for Dagger, taking the BaseViewFragment from
 * its provider on each get call; newInstance calls the constructor directly.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkActivacionAlertaNavigator_Factory
    implements Factory<DeepLinkActivacionAlertaNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public DeepLinkActivacionAlertaNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public DeepLinkActivacionAlertaNavigator get() {
    // Within the fragment subcomponent the provider returns the scoped fragment bound in the
    // fragment module, so the navigator wraps that fragment.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static DeepLinkActivacionAlertaNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new DeepLinkActivacionAlertaNavigator_Factory(baseViewFragmentProvider);
  }

  public static DeepLinkActivacionAlertaNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseView) {
    return new DeepLinkActivacionAlertaNavigator(baseView);
  }
}
