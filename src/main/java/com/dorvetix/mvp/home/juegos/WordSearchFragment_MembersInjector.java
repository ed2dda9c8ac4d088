/*
 * Dagger members injector that fills the injectable fields of a WordSearchFragment. injectMembers
 * first sets the fields declared in the parent classes, the Android injector and the activity
 * result listener, and then the fragment's own presenter. It fetches each value from its provider
 * on every call, so one injector can fill several fragments, and each gets whatever its providers
 * return.
 */
package com.dorvetix.mvp.home.juegos;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WordSearchFragment_MembersInjector implements MembersInjector<WordSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<WordSearchContract.Presenter> presenterProvider;

  public WordSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<WordSearchContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<WordSearchContract.Presenter> presenterProvider) {
    return new WordSearchFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WordSearchFragment instance) {
    // Fields of the parent classes are set before the fragment's own presenter, so base class
    // state is ready first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WordSearchFragment instance, WordSearchContract.Presenter presenter) {
    // Writes the field directly; this is why the presenter field in the fragment must not be
    // private.
    instance.presenter = presenter;
  }
}
