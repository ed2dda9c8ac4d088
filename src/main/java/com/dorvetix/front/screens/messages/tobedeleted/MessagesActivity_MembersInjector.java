/*
 * Fills the injectable fields of a MessagesActivity. injectMembers sets, in order, the android
 * injector declared on the DaggerAppCompatActivity base, the NotValidatedPopupHelper declared on
 * BaseViewActivityImpl, and then the activity's own presenter, taking each from its provider at
 * that moment.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import com.dorvetix.mvp.base.BaseViewActivityImpl_MembersInjector;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<MessagesActivityContract.Presenter> presenterProvider;

  public MessagesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<MessagesActivityContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<MessagesActivityContract.Presenter> presenterProvider) {
    return new MessagesActivity_MembersInjector(
        androidInjectorProvider, notValidatedPopupHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewActivityImpl_MembersInjector.injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so MessagesActivity.presenter must be reachable from this package;
   * making it private breaks this assignment.
   */
  public static void injectPresenter(MessagesActivity instance, MessagesActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
