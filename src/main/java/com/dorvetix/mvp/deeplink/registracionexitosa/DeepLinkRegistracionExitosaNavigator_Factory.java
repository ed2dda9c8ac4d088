/*
 * Creates DeepLinkRegistracionExitosaNavigator instances for Dagger, pulling the wrapped fragment
 * from a provider. create builds the factory around a provider, while newInstance bypasses
 * providers and calls the constructor with a fragment that has already been resolved.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRegistracionExitosaNavigator_Factory implements Factory<DeepLinkRegistracionExitosaNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public DeepLinkRegistracionExitosaNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public DeepLinkRegistracionExitosaNavigator get() {
    // The provider is queried on every call, so the scope of the fragment binding, not this
    // factory, decides whether navigators share a fragment.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static DeepLinkRegistracionExitosaNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new DeepLinkRegistracionExitosaNavigator_Factory(baseViewFragmentProvider);
  }

  public static DeepLinkRegistracionExitosaNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new DeepLinkRegistracionExitosaNavigator(baseViewFragment);
  }
}
