/*
 * Fills the injected fields of a TablerosFavoritosFragment: the Android injector, the activity
 * result listener declared in its base class, and its own presenter. Each injectMembers call takes
 * a fresh value from every provider, so whether instances are shared is decided by the providers,
 * not here.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TablerosFavoritosFragment_MembersInjector implements MembersInjector<TablerosFavoritosFragment> {
  /**
   * There is one provider per injected field, and each is held for the life of this injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<TablerosFavoritosContract.Presenter> presenterProvider;

  public TablerosFavoritosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TablerosFavoritosContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TablerosFavoritosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TablerosFavoritosContract.Presenter> presenterProvider) {
    return new TablerosFavoritosFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Fields are filled in class-hierarchy order: base-class fields first, then the fragment's own
   * presenter.
   */
  @Override
  public void injectMembers(TablerosFavoritosFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, which is why presenter in the fragment is not private.
   */
  public static void injectPresenter(TablerosFavoritosFragment instance,
      TablerosFavoritosContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
