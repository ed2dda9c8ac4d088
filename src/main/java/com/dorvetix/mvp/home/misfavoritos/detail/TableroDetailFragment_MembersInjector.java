/*
 * Fills a TableroDetailFragment's injectable fields from three providers: the dispatching Android
 * injector, the activity result listener and the presenter. injectMembers sets them in order, with
 * the DaggerFragment field first, then the BaseViewFragmentImpl field, then this fragment's own
 * presenter. The first two writes go through the superclasses' injectors.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TableroDetailFragment_MembersInjector
    implements MembersInjector<TableroDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<TableroDetailContract.Presenter> presenterProvider;

  public TableroDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TableroDetailContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<TableroDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<TableroDetailContract.Presenter> presenterProvider) {
    return new TableroDetailFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TableroDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance,
        activityResultListenerProvider.get());
    // Each injection pulls from the provider, and under the fragment-scoped binding that gives one
    // presenter per subcomponent.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because presenter is not private and this class
   * shares the fragment's package.
   */
  public static void injectPresenter(TableroDetailFragment instance,
      TableroDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
