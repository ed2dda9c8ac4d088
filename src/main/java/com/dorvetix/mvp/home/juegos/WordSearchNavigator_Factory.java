/*
 * Dagger factory for WordSearchNavigator. get asks the provider for the fragment contract and
 * passes it to the navigator constructor; newInstance does the same with a fragment the caller
 * already holds, and create wraps a provider in a new factory.
 */
package com.dorvetix.mvp.home.juegos;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WordSearchNavigator_Factory implements Factory<WordSearchNavigator> {
  private final Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider;

  public WordSearchNavigator_Factory(Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    this.baseViewFragmentContractProvider = baseViewFragmentContractProvider;
  }

  @Override
  public WordSearchNavigator get() {
    // A new navigator on every call; the fragment-scoped binding is what keeps a single instance
    // per fragment.
    return newInstance(baseViewFragmentContractProvider.get());
  }

  public static WordSearchNavigator_Factory create(Provider<BaseViewFragmentContract<BaseViewActivityContract>> baseViewFragmentContractProvider) {
    return new WordSearchNavigator_Factory(baseViewFragmentContractProvider);
  }

  public static WordSearchNavigator newInstance(BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
    return new WordSearchNavigator(baseViewFragmentContract);
  }
}
