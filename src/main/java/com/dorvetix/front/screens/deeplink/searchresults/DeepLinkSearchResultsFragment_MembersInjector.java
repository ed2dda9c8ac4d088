/*
 * Fills the injectable fields of a DeepLinkSearchResultsFragment from three providers. A caller
 * gets an injector through create and then calls injectMembers with a constructed fragment. That
 * method takes one value from each provider and passes it to a setter; two of those setters belong
 * to the superclasses' injectors. The static injectPresenter can also be used alone to set only
 * the presenter.
 */
package com.dorvetix.front.screens.deeplink.searchresults;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkSearchResultsFragment_MembersInjector implements MembersInjector<DeepLinkSearchResultsFragment> {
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

  /**
   * Inherited members come first: the Android injector, then the activity-result listener, and
   * only then this fragment's presenter. Each provider is asked for exactly one value per call.
   */
  @Override
  public void injectMembers(DeepLinkSearchResultsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must remain visible to this
   * package for this line to compile.
   */
  public static void injectPresenter(DeepLinkSearchResultsFragment instance,
      DeepLinkSearchResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
