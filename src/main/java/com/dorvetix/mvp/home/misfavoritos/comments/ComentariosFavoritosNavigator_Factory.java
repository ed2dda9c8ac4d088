/*
 * Makes a ComentariosFavoritosNavigator around a BaseViewFragment. get() resolves the one stored
 * provider and passes its value to newInstance, which calls the navigator constructor; create()
 * builds the factory from that provider.
 */
package com.dorvetix.mvp.home.misfavoritos.comments;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComentariosFavoritosNavigator_Factory implements Factory<ComentariosFavoritosNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public ComentariosFavoritosNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public ComentariosFavoritosNavigator get() {
    // The fragment is fetched on every call, so each navigator gets whatever the provider returns
    // at that moment.
    return newInstance(baseViewFragmentProvider.get());
  }

  public static ComentariosFavoritosNavigator_Factory create(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new ComentariosFavoritosNavigator_Factory(baseViewFragmentProvider);
  }

  public static ComentariosFavoritosNavigator newInstance(
      BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new ComentariosFavoritosNavigator(baseViewFragment);
  }
}
