/*
 * Dagger members injector that fills the two injected fields of a BaseViewActivityImpl.
 * injectMembers first sets the Android injector held by the DaggerAppCompatActivity base, then
 * sets notValidatedPopupHelper. Each call gets its values from the providers, so the binding's
 * scope decides whether instances are shared.
 */
package com.dorvetix.mvp.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewActivityImpl_MembersInjector implements MembersInjector<BaseViewActivityImpl> {
  // Supplies the DispatchingAndroidInjector that the DaggerAppCompatActivity base uses to inject
  // its fragments.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  public BaseViewActivityImpl_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
  }

  public static MembersInjector<BaseViewActivityImpl> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider) {
    return new BaseViewActivityImpl_MembersInjector(androidInjectorProvider, notValidatedPopupHelperProvider);
  }

  @Override
  public void injectMembers(BaseViewActivityImpl instance) {
    // The base class field is injected before the subclass field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
  }

  public static void injectNotValidatedPopupHelper(BaseViewActivityImpl instance,
      NotValidatedPopupHelper notValidatedPopupHelper) {
    // The field is written directly; this works because the field is package-private and this
    // class is in the same package.
    instance.notValidatedPopupHelper = notValidatedPopupHelper;
  }
}
