/*
 * Fills a GalleryStripFragment's injected fields: the dispatching Android injector, the activity
 * result listener declared by its base fragment, and the gallery strip presenter. Each value is
 * read from its provider at the moment injectMembers runs. Whether that value is new or shared is
 * up to the provider.
 */
package com.dorvetix.front.screens.aviso.gallery.strip;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GalleryStripFragment_MembersInjector implements MembersInjector<GalleryStripFragment> {
  /**
   * Feeds the injector field that the fragment inherits from DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<GalleryStripContract.Presenter> presenterProvider;

  public GalleryStripFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GalleryStripContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryStripFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<GalleryStripContract.Presenter> presenterProvider) {
    return new GalleryStripFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Fields are filled from the base classes outward. The DaggerFragment injector and the
   * BaseViewFragment listener are set through those classes' own static helpers, and the presenter
   * is set last.
   */
  @Override
  public void injectMembers(GalleryStripFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a presenter can set it without a provider.
   * The package-visible field is overwritten with no null check.
   */
  public static void injectPresenter(GalleryStripFragment instance,
      GalleryStripContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
