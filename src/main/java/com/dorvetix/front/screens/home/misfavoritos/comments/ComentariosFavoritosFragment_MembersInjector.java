/*
 * Fills the injected fields of a ComentariosFavoritosFragment in base-to-subclass order: first the
 * dispatching Android injector for the DaggerFragment layer, then the activity result listener for
 * the BaseViewFragment layer, and last this fragment's presenter. The constructor and create only
 * store the three providers, and nothing is resolved until injectMembers runs.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComentariosFavoritosFragment_MembersInjector implements MembersInjector<ComentariosFavoritosFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<ComentariosFavoritosContract.Presenter> presenterProvider;

  public ComentariosFavoritosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ComentariosFavoritosContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComentariosFavoritosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ComentariosFavoritosContract.Presenter> presenterProvider) {
    return new ComentariosFavoritosFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComentariosFavoritosFragment instance) {
    // Each provider is asked here on every injection, so a scoped binding hands back its shared
    // object while an unscoped one builds a fresh object each time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without building this injector; the field is written with
   * no null check, and a null presenter is stored as given.
   */
  public static void injectPresenter(ComentariosFavoritosFragment instance,
      ComentariosFavoritosContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
