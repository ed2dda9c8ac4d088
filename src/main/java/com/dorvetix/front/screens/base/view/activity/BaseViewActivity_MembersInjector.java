/*
 * Injects the two fields a BaseViewActivity receives from Dagger: the dispatching Android injector
 * it inherits from DaggerAppCompatActivity, and its NotValidatedPopupHelper. Both values are read
 * from their providers at the moment injectMembers runs.
 */
package com.dorvetix.front.screens.base.view.activity;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseViewActivity_MembersInjector implements MembersInjector<BaseViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Asked once per injection. The activity keeps whatever instance the provider returned at that
   * moment.
   */
  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  public BaseViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
  }

  public static MembersInjector<BaseViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider) {
    return new BaseViewActivity_MembersInjector(androidInjectorProvider, notValidatedPopupHelperProvider);
  }

  /**
   * The inherited injector is set first through DaggerAppCompatActivity's own static helper, then
   * the popup helper is set.
   */
  @Override
  public void injectMembers(BaseViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
  }

  /**
   * Public and static, so code that injects a subclass can set this field without building this
   * injector. The value is stored with no null check.
   */
  public static void injectNotValidatedPopupHelper(BaseViewActivity instance,
      NotValidatedPopupHelper notValidatedPopupHelper) {
    instance.notValidatedPopupHelper = notValidatedPopupHelper;
  }
}
