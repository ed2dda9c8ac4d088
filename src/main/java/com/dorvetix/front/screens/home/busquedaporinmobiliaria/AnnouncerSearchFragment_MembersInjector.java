/*
 * Fills the injectable fields of an AnnouncerSearchFragment. The constructor stores three
 * providers. injectMembers takes one value from each and assigns them in superclass-first order:
 * the Android injector, then the activity result listener, then the presenter.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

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
    return new AnnouncerSearchFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncerSearchFragment instance) {
    // Superclass fields are set first, so the inherited members already exist when the presenter
    // is assigned. Each get() asks its provider again, and whether that returns a shared object
    // depends on how the provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnnouncerSearchFragment instance,
      AnnouncerSearchContract.Presenter presenter) {
    // The field is assigned directly, so the fragment's presenter field must not be private.
    // Because this method is public and static, it can set the presenter on its own, without the
    // other two injections.
    instance.presenter = presenter;
  }
}
