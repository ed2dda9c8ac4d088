/*
 * Dagger factory for SimpleScannerPresenter. get reads the view and navigator providers and calls
 * the presenter's constructor with them, producing a new presenter each time. Scoping to one
 * presenter per fragment is left to the component that uses this factory.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the implementation of Factory for the Presenter
 */
public final class SimpleScannerPresenter_Factory implements Factory<SimpleScannerPresenter> {

  private final Provider<SimpleScannerContract.View> viewProvider;

  private final Provider<SimpleScannerContract.Navigator> navigatorProvider;

  public SimpleScannerPresenter_Factory(Provider<SimpleScannerContract.View> viewProvider, Provider<SimpleScannerContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SimpleScannerPresenter get() {
    // Both providers are read on every get, the view first and then the navigator.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  /**
   * Static entry point that generated component code uses instead of the constructor.
   */
  public static SimpleScannerPresenter_Factory create(Provider<SimpleScannerContract.View> viewProvider, Provider<SimpleScannerContract.Navigator> navigatorProvider) {
    return new SimpleScannerPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, without going through
   * providers.
   */
  public static SimpleScannerPresenter newInstance(SimpleScannerContract.View view, SimpleScannerContract.Navigator navigator) {
    return new SimpleScannerPresenter(view, navigator);
  }
}
