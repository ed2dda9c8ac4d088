/*
 * Creates AnnouncerDataNavigator for Dagger from a provider of the screen's BaseViewFragment. Each
 * get asks the provider for the fragment and builds a new navigator. newInstance builds one from a
 * fragment already at hand, and create wraps a provider in a new factory.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerDataNavigator_Factory implements Factory<AnnouncerDataNavigator> {
  private final Provider<BaseViewFragment<AnnouncerDataActivityView>> baseViewFragmentProvider;

  public AnnouncerDataNavigator_Factory(
      Provider<BaseViewFragment<AnnouncerDataActivityView>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public AnnouncerDataNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static AnnouncerDataNavigator_Factory create(
      Provider<BaseViewFragment<AnnouncerDataActivityView>> baseViewFragmentProvider) {
    return new AnnouncerDataNavigator_Factory(baseViewFragmentProvider);
  }

  public static AnnouncerDataNavigator newInstance(
      BaseViewFragment<AnnouncerDataActivityView> baseViewFragment) {
    return new AnnouncerDataNavigator(baseViewFragment);
  }
}
