/*
 * Injects MessagesActivity's dependencies with Dagger. It first sets the activity's
 * AndroidInjector through DaggerAppCompatActivity's injector and then assigns the presenter field
 * directly from its provider.
 */
package com.dorvetix.mvp.messages;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MessagesActivityContract.Presenter> presenterProvider;

  public MessagesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessagesActivityContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessagesActivityContract.Presenter> presenterProvider) {
    return new MessagesActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // The base activity's injector is set before the presenter, so it is already present when the
    // presenter is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessagesActivity instance,
      MessagesActivityContract.Presenter presenter) {
    // Direct field assignment needs the presenter field to be non-private and in this package.
    instance.presenter = presenter;
  }
}
