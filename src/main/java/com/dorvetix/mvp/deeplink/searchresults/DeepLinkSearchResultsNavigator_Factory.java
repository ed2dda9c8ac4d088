/*
 * Builds the navigator from a provider of the fragment view. Each get draws a view from the
 * provider and constructs a new navigator.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeepLinkSearchResultsNavigator_Factory implements Factory<DeepLinkSearchResultsNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public DeepLinkSearchResultsNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public DeepLinkSearchResultsNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static DeepLinkSearchResultsNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new DeepLinkSearchResultsNavigator_Factory(baseViewFragmentProvider);
  }

  // Constructs the navigator directly from a ready view, without going through a provider.
  public static DeepLinkSearchResultsNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new DeepLinkSearchResultsNavigator(baseViewFragment);
  }
}
