/*
 * Fills the injectable fields of AnnouncerDataFragment. On injectMembers it takes one value from
 * each of its three providers. It then sets, in order, the Android injector of the DaggerFragment
 * base, the activity result listener of BaseViewFragmentImpl, and this fragment's presenter.
 * Base-class fields are set through those classes' own static inject helpers, while the presenter
 * field is assigned directly.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncerDataFragment_MembersInjector implements MembersInjector<AnnouncerDataFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AnnouncerDataContract.Presenter> presenterProvider;

  public AnnouncerDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AnnouncerDataContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncerDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AnnouncerDataContract.Presenter> presenterProvider) {
    return new AnnouncerDataFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncerDataFragment instance) {
    // Base-class fields are filled before this class's own field, following the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnnouncerDataFragment instance,
      AnnouncerDataContract.Presenter presenter) {
    // Direct field write, which works because the fragment's presenter field has package access.
    instance.presenter = presenter;
  }
}
