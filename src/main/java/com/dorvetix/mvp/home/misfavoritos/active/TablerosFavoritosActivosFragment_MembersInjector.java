/*
 * Fills the injected fields of the active boards fragment from three providers, for use by Dagger.
 * injectMembers fetches a value from each provider and sets them in order: the Android injector
 * and the activity result listener declared by the base fragment classes, then this fragment's
 * presenter. The static injectPresenter writes the package-private presenter field directly, which
 * is why that field cannot be private.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TablerosFavoritosActivosFragment_MembersInjector implements MembersInjector<TablerosFavoritosActivosFragment> {
  /**
   * The injector holds providers, not values, and queries each one again on every injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<TablerosFavoritosActivosContract.Presenter> presenterProvider;

  public TablerosFavoritosActivosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TablerosFavoritosActivosContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TablerosFavoritosActivosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TablerosFavoritosActivosContract.Presenter> presenterProvider) {
    return new TablerosFavoritosActivosFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TablerosFavoritosActivosFragment instance) {
    // Base-class members are set before the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It can also be called alone to set only the presenter.
   */
  public static void injectPresenter(TablerosFavoritosActivosFragment instance,
      TablerosFavoritosActivosContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
