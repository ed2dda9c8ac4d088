/*
 * Dagger factory for MessagesActivityPresenter. It holds providers for the contract's View and
 * Navigator, resolves both on each get call, and passes them to the presenter's constructor, so
 * each call yields a new presenter.
 */
package com.dorvetix.mvp.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The view is resolved before the navigator, matching the constructor's parameter order.
    return newInstance(viewProvider.get(), navigatorProvider.get());
  }

  // Static entry point the component uses to build the factory from the two providers.
  public static MessagesActivityPresenter_Factory create(
      Provider<MessagesActivityContract.View> viewProvider,
      Provider<MessagesActivityContract.Navigator> navigatorProvider) {
    return new MessagesActivityPresenter_Factory(viewProvider, navigatorProvider);
  }

  // Calls the protected constructor, which is reachable because this class is in the same package.
  public static MessagesActivityPresenter newInstance(MessagesActivityContract.View view,
      MessagesActivityContract.Navigator navigator) {
    return new MessagesActivityPresenter(view, navigator);
  }
}
