/*
 * Fills the fragment's injected fields from three providers: the Android injector for the
 * DaggerFragment base, the activity result listener of the base fragment class, and the screen
 * presenter. A value is pulled from each provider on every injectMembers call. Whether instances
 * are shared therefore depends on how those providers are scoped.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeepLinkSearchResultsFragment_MembersInjector implements MembersInjector<DeepLinkSearchResultsFragment> {
  // Supplies the dispatching injector that is stored on the DaggerFragment base.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DeepLinkSearchResultsContract.Presenter> presenterProvider;

  public DeepLinkSearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkSearchResultsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkSearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkSearchResultsContract.Presenter> presenterProvider) {
    return new DeepLinkSearchResultsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkSearchResultsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, which works only because presenter is not private and this class
  // is in the same package.
  public static void injectPresenter(DeepLinkSearchResultsFragment instance,
      DeepLinkSearchResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
