/*
 * Sets the injected fields of a TablerosFavoritosPendingFragment from three providers.
 * injectMembers fills the Android injector first, then the activity result listener declared for
 * the base fragment class, then the presenter. It asks each provider for a value on every call.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TablerosFavoritosPendingFragment_MembersInjector implements MembersInjector<TablerosFavoritosPendingFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call can receive new instances
   * depending on the providers' scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<TablerosFavoritosPendingContract.Presenter> presenterProvider;

  public TablerosFavoritosPendingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TablerosFavoritosPendingContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TablerosFavoritosPendingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TablerosFavoritosPendingContract.Presenter> presenterProvider) {
    return new TablerosFavoritosPendingFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TablerosFavoritosPendingFragment instance) {
    // The inherited fields are set before the fragment's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which works because this class shares
   * the fragment's package; it can also be called alone with a ready presenter.
   */
  public static void injectPresenter(TablerosFavoritosPendingFragment instance,
      TablerosFavoritosPendingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
