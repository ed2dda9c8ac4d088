/*
 * Builds AnnouncerSearchNavigator instances for Dagger from a provider of the wrapped fragment.
 * Reuse of one navigator comes from the fragment scope on its binding.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerSearchNavigator_Factory implements Factory<AnnouncerSearchNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public AnnouncerSearchNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AnnouncerSearchNavigator get() {
    // Reads the provider and builds a new navigator on every call.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AnnouncerSearchNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new AnnouncerSearchNavigator_Factory(baseViewFragmentProvider);
  }

  /** Proxies {@link AnnouncerSearchNavigator#AnnouncerSearchNavigator(BaseViewFragment)}. */
  public static AnnouncerSearchNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseView) {
    return new AnnouncerSearchNavigator(baseView);
  }
}
