/*
 * Supplies CodeSearchNavigator instances by resolving the fragment provider and passing its value
 * to the navigator constructor. Each get() builds a new navigator; the single navigator per
 * fragment comes from the scoped binding in CodeSearchModule.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeSearchNavigator_Factory implements Factory<CodeSearchNavigator> {
  private final Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider;

  public CodeSearchNavigator_Factory(
      Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    this.baseViewFragmentProvider = baseViewFragmentProvider;
  }

  @Override
  public CodeSearchNavigator get() {
    return newInstance(baseViewFragmentProvider.get());
  }

  public static CodeSearchNavigator_Factory create(Provider<BaseViewFragment<BaseViewActivity>> baseViewFragmentProvider) {
    return new CodeSearchNavigator_Factory(baseViewFragmentProvider);
  }

  // Builds a navigator from an already-resolved fragment, without a provider.
  public static CodeSearchNavigator newInstance(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    return new CodeSearchNavigator(baseViewFragment);
  }
}
