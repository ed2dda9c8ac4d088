/*
 * Dagger factory for MessagesActivityPresenter: get() takes a view and a navigator from their
 * providers on each call and passes them to a new presenter, create wraps the two providers, and
 * newInstance builds a presenter without them.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesActivityPresenter_Factory implements Factory<MessagesActivityPresenter> {
  private final Provider<MessagesActivityContract.View> viewProvider;

  private final Provider<MessagesActivityContract.Navigator> navigatorProvider;

  public MessagesActivityPresenter_Factory(Provider<MessagesActivityContract.View> viewProvider,
      Provider<MessagesActivityContract.Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessagesActivityPresenter get() {
    // The view is requested before the navigator, in constructor order; each call returns a fresh
    // presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  public static MessagesActivityPresenter_Factory create(
      Provider<MessagesActivityContract.View> viewProvider,
      Provider<MessagesActivityContract.Navigator> navigatorProvider) {
    return new MessagesActivityPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static MessagesActivityPresenter newInstance(MessagesActivityContract.View view,
      MessagesActivityContract.Navigator navigator) {
    return new MessagesActivityPresenter(view, navigator);
  }
}
