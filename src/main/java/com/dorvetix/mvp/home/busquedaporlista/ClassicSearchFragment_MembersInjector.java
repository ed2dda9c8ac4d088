/*
 * Fills the injected fields of a ClassicSearchFragment from three providers, in order: the Android
 * injector, then the activity result listener held by BaseViewFragmentImpl, then the presenter.
 * Each injectMembers call takes a new get() from every provider, so what the fragment receives
 * depends on how those providers are scoped. ClassicSearchModule binds the presenter and the
 * listener in fragment scope.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassicSearchFragment_MembersInjector implements MembersInjector<ClassicSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the navigator, because ClassicSearchModule binds ActivityResultListener to
   * ClassicSearchContract.Navigator.
   */
  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<ClassicSearchContract.Presenter> presenterProvider;

  public ClassicSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ClassicSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassicSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ClassicSearchContract.Presenter> presenterProvider) {
    return new ClassicSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassicSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassicSearchFragment instance,
      ClassicSearchContract.Presenter presenter) {
    // Writes the package-private field directly, which works only because this class sits in the
    // fragment's package.
    instance.presenter = presenter;
  }
}
