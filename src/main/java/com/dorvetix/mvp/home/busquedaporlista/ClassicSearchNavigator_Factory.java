/*
 * Builds ClassicSearchNavigator instances for Dagger from providers of the fragment and of the
 * home navigator. Each call to get() draws fresh values from both providers and constructs a new
 * navigator; the FragmentScope binding in ClassicSearchModule, not this class, is what shares one
 * navigator within a fragment. create wraps the providers, and newInstance calls the injected
 * constructor directly.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicSearchNavigator_Factory implements Factory<ClassicSearchNavigator> {
  private final Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider;

  private final Provider<HomeContract.Navigator> parentNavigatorProvider;

  public ClassicSearchNavigator_Factory(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
    this.parentNavigatorProvider = parentNavigatorProvider;
  }

  @Override
  public ClassicSearchNavigator get() {
    // The arguments follow the constructor's parameter order: the fragment first, then the parent
    // navigator.
    return newInstance(baseViewFragmentProvider.get(), parentNavigatorProvider.get());
  }

  public static ClassicSearchNavigator_Factory create(
      Provider<BaseViewFragment<HomeViewActivity>> baseViewFragmentProvider,
      Provider<HomeContract.Navigator> parentNavigatorProvider) {
    return new ClassicSearchNavigator_Factory(baseViewFragmentProvider, parentNavigatorProvider);
  }

  public static ClassicSearchNavigator newInstance(BaseViewFragment<HomeViewActivity> baseViewFragment,
      HomeContract.Navigator parentNavigator) {
    return new ClassicSearchNavigator(baseViewFragment, parentNavigator);
  }
}
