/*
 * Fills an AnnouncerSearchFragment's injected fields for Dagger, layer by layer. injectMembers
 * sets the Android injector of the DaggerFragment layer first, then the activity-result listener
 * of the BaseViewFragmentImpl layer, and last this class's presenter. Each provider is read once
 * per call, so whether instances are shared depends on the scope of their bindings.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncerSearchFragment_MembersInjector implements MembersInjector<AnnouncerSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AnnouncerSearchContract.Presenter> presenterProvider;

  public AnnouncerSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AnnouncerSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncerSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AnnouncerSearchContract.Presenter> presenterProvider) {
    return new AnnouncerSearchFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncerSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter in the fragment must stay visible within this package
   * and cannot be private.
   */
  public static void injectPresenter(
      AnnouncerSearchFragment instance, AnnouncerSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
