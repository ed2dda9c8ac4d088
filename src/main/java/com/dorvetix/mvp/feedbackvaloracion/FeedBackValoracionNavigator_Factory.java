/*
 * Builds a FeedBackValoracionNavigator from a fragment provider: get() asks the provider for a
 * fragment and calls the constructor, create() wraps a provider in a new factory, and
 * newInstance() builds directly from a fragment.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackValoracionNavigator_Factory implements Factory<FeedBackValoracionNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public FeedBackValoracionNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public FeedBackValoracionNavigator get() {
    // Each call makes a new navigator; any reuse within the fragment scope comes from the holder
    // of this factory, not from it.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static FeedBackValoracionNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new FeedBackValoracionNavigator_Factory(baseViewFragmentProvider);
  }

  public static FeedBackValoracionNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new FeedBackValoracionNavigator(baseViewFragment);
  }
}
