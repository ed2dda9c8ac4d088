/*
 * Fills the injected fields of a SavedSearchFragment from three providers. injectMembers sets the
 * Android injector first, then the base fragment's activity result listener, and the presenter
 * last. It takes one value from each provider per call. The static injectPresenter writes the
 * fragment's package-private field directly, which is why that field cannot be private.
 */
package com.dorvetix.mvp.home.misalertas;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SavedSearchFragment_MembersInjector implements MembersInjector<SavedSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SavedSearchContract.Presenter> presenterProvider;

  public SavedSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SavedSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SavedSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SavedSearchContract.Presenter> presenterProvider) {
    return new SavedSearchFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SavedSearchFragment instance) {
    // Inherited fields are filled before the fragment's own, following the class hierarchy from
    // the top.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SavedSearchFragment instance,
      SavedSearchContract.Presenter presenter) {
    // Direct field write; whether the same presenter comes back on each injection depends on the
    // scope of the provider's binding.
    instance.presenter = presenter;
  }
}
