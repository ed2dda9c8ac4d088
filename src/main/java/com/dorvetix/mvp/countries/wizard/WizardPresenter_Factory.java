/*
 * Supplies WizardPresenter instances, reading the view and navigator from their providers on every
 * get; the static newInstance builds one directly from those two values.
 */
package com.dorvetix.mvp.countries.wizard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardPresenter_Factory implements Factory<WizardPresenter> {
  private final Provider<WizardContract.View> viewProvider;

  private final Provider<WizardContract.Navigator> navigatorProvider;

  public WizardPresenter_Factory(Provider<WizardContract.View> viewProvider,
      Provider<WizardContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WizardPresenter get() {
    // The view is read before the navigator, in the order of the constructor's parameters.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static WizardPresenter_Factory create(
      Provider<WizardContract.View> viewProvider,
      Provider<WizardContract.Navigator> navigatorProvider) {
    return new WizardPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static WizardPresenter newInstance(WizardContract.View view,
      WizardContract.Navigator navigator) {
    return new WizardPresenter(view, navigator);
  }
}
