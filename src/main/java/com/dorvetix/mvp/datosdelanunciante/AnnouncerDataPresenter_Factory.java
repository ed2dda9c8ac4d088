/*
 * Builds AnnouncerDataPresenter instances for Dagger. get pulls a view and a navigator from the
 * two providers on each call and hands them to newInstance, which calls the constructor directly.
 * create only stores the providers; newInstance can also be called with ready values and no
 * provider at all.
 */
package com.dorvetix.mvp.datosdelanunciante;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerDataPresenter_Factory implements Factory<AnnouncerDataPresenter> {
  private final Provider<AnnouncerDataContract.View> viewProvider;

  private final Provider<AnnouncerDataContract.Navigator> navigatorProvider;

  public AnnouncerDataPresenter_Factory(
      Provider<AnnouncerDataContract.View> viewProvider,
      Provider<AnnouncerDataContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AnnouncerDataPresenter get() {
    // Providers are resolved here and not in the constructor, so nothing is fetched until a
    // presenter is asked for.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static AnnouncerDataPresenter_Factory create(
      Provider<AnnouncerDataContract.View> viewProvider,
      Provider<AnnouncerDataContract.Navigator> navigatorProvider) {
    return new AnnouncerDataPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static AnnouncerDataPresenter newInstance(
      AnnouncerDataContract.View view, AnnouncerDataContract.Navigator navigator) {
    return new AnnouncerDataPresenter(view, navigator);
  }
}
