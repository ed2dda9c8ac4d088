/*
 * Fills the three injectable fields of a ClassicSearchFragment, taking one value from each stored
 * provider every time injectMembers runs. The Android injector and the activity-result listener
 * are written by the DaggerFragment and BaseViewFragment member injectors, because those classes
 * declare the fields. The fragment's own presenter field is set by injectPresenter.
 */
package com.dorvetix.front.screens.home.filtrosiniciales;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassicSearchFragment_MembersInjector implements MembersInjector<ClassicSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<ClassicSearchContract.Presenter> presenterProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers is
   * called.
   */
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
    // Fields are set from the base classes down to this fragment's presenter, and each get() is
    // made at injection time. Whether repeated injections share an object depends on the
    // provider's binding, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassicSearchFragment instance,
      ClassicSearchContract.Presenter presenter) {
    // Assigns the field directly, so presenter must be visible from this package in
    // ClassicSearchFragment. The value is stored as given, with no null check.
    instance.presenter = presenter;
  }
}
