/*
 * Builds AboutPresenter objects for Dagger from a view, a navigator and a GTMAboutUS object, each
 * taken from its own provider. get() resolves all three on every call and passes them to
 * newInstance, which is the one place in this class that calls the presenter constructor. A change
 * to that constructor's parameters must be mirrored in the fields, the constructor, create, get
 * and newInstance here.
 */
package com.dorvetix.front.screens.about;

import com.dorvetix.core.analyitics.GTMAboutUS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutContract.View> viewProvider;

  private final Provider<AboutContract.Navigator> navigatorProvider;

  private final Provider<GTMAboutUS> gtmAboutUSProvider;

  public AboutPresenter_Factory(
      Provider<AboutContract.View> viewProvider,
      Provider<AboutContract.Navigator> navigatorProvider,
      Provider<GTMAboutUS> gtmAboutUSProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmAboutUSProvider = gtmAboutUSProvider;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmAboutUSProvider.get());
  }

  public static AboutPresenter_Factory create(
      Provider<AboutContract.View> viewProvider,
      Provider<AboutContract.Navigator> navigatorProvider,
      Provider<GTMAboutUS> gtmAboutUSProvider) {
    return new AboutPresenter_Factory(viewProvider, navigatorProvider, gtmAboutUSProvider);
  }

  public static AboutPresenter newInstance(
      AboutContract.View view, AboutContract.Navigator navigator, GTMAboutUS gtmAboutUS) {
    return new AboutPresenter(view, navigator, gtmAboutUS);
  }
}
