/*
 * Fills the injectable fields of a CodeSearchFragment after the framework has created it. It
 * stores three providers. injectMembers resolves each one and writes it into the instance through
 * the static inject helpers, setting the fields owned by the base classes first and this class's
 * presenter last.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeSearchFragment_MembersInjector implements MembersInjector<CodeSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CodeSearchContract.Presenter> presenterProvider;

  public CodeSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CodeSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CodeSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CodeSearchContract.Presenter> presenterProvider) {
    return new CodeSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  // Base-class fields are set before the presenter; each provider is read once per injection, so a
  // recreated fragment gets whatever the providers return at that time.
  @Override
  public void injectMembers(CodeSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, which requires presenter to be non-private and in the same package
  // as this class.
  public static void injectPresenter(CodeSearchFragment instance,
      CodeSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
