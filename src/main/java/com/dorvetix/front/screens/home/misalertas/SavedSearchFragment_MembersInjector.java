/*
 * Sets the injected fields of an existing SavedSearchFragment. It holds three providers: the
 * android injector, an ActivityResultListener and the SavedSearchContract presenter. injectMembers
 * takes one value from each and fills the DaggerFragment field, then the BaseViewFragment field,
 * then this fragment's presenter. The providers are asked on every call.
 */
package com.dorvetix.front.screens.home.misalertas;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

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
    return new SavedSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SavedSearchFragment instance) {
    // Superclass fields are assigned first, reusing the ancestors' static setters rather than
    // touching their fields here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // There is a single presenter here, unlike the garantias fragment, which fills two presenter
    // fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets the presenter be set without running the other injections. It writes a
   * non-private field directly.
   */
  public static void injectPresenter(SavedSearchFragment instance,
      SavedSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
