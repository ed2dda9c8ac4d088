/*
 * Fills the injectable fields of ComentariosFavoritosFragment. injectMembers takes one value from
 * each of three providers and writes them into the fragment: first the android injector inherited
 * from DaggerFragment, then the activity result listener from BaseViewFragmentImpl, then this
 * class's presenter. The static injectPresenter lets other injectors set just that one field.
 */
package com.dorvetix.mvp.home.misfavoritos.comments;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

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
    // Supertype fields are set before the fragment's own presenter, following the class chain down
    // from DaggerFragment; each provider is asked once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComentariosFavoritosFragment instance,
      ComentariosFavoritosContract.Presenter presenter) {
    // This is a plain field write with no null check, so the presenter field must be visible to
    // this package, and a null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
