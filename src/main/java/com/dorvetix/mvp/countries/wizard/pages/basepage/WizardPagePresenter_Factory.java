/*
 * Builds WizardPagePresenter instances. get takes a view, a navigator and a page actions listener
 * from their providers, in that order, and passes them to newInstance, which calls the injected
 * constructor. create only stores the three providers, so none is resolved before get. Each get
 * builds a new presenter; any reuse within a fragment comes from the scoped binding in the module,
 * not from this class.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardPagePresenter_Factory implements Factory<WizardPagePresenter> {
  private final Provider<WizardPageContract.View> viewProvider;

  private final Provider<WizardPageContract.Navigator> navigatorProvider;

  private final Provider<PageActionsListener> pageActionsListenerProvider;

  public WizardPagePresenter_Factory(
      Provider<WizardPageContract.View> viewProvider,
      Provider<WizardPageContract.Navigator> navigatorProvider,
      Provider<PageActionsListener> pageActionsListenerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.pageActionsListenerProvider = pageActionsListenerProvider;
  }

  @Override
  public WizardPagePresenter get() {
    return newInstance(
        viewProvider.get(), navigatorProvider.get(), pageActionsListenerProvider.get());
  }

  public static WizardPagePresenter_Factory create(
      Provider<WizardPageContract.View> viewProvider,
      Provider<WizardPageContract.Navigator> navigatorProvider,
      Provider<PageActionsListener> pageActionsListenerProvider) {
    return new WizardPagePresenter_Factory(
        viewProvider, navigatorProvider, pageActionsListenerProvider);
  }

  /**
   * The argument order must match the presenter's constructor: view, navigator, then listener.
   */
  public static WizardPagePresenter newInstance(
      WizardPageContract.View view,
      WizardPageContract.Navigator navigator,
      PageActionsListener pageActionsListener) {
    return new WizardPagePresenter(view, navigator, pageActionsListener);
  }
}
