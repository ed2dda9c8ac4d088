/*
 * Fills a CreateGroupFragment's injected fields from three providers: the dispatching Android
 * injector, the activity result listener and the presenter. injectMembers sets the Android
 * injector first, then the activity result listener, and ends with the presenter. It uses the
 * parent types' injector helpers for the inherited fields. Each call asks every provider for a
 * value again.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<CreateGroupContract.Presenter> presenterProvider;

  public CreateGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CreateGroupContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CreateGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<CreateGroupContract.Presenter> presenterProvider) {
    return new CreateGroupFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which compiles only while that field
   * stays non-private and this class shares the fragment's package.
   */
  public static void injectPresenter(
      CreateGroupFragment instance, CreateGroupContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
