/*
 * Dagger members injector for AvisoGalleryFragment. It holds one provider per injected field, and
 * injectMembers fills the inherited fields first and then the fragment's own presenter field.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoGalleryFragment_MembersInjector implements MembersInjector<AvisoGalleryFragment> {
  /**
   * Supplies the dispatching injector that is set on the DaggerFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the listener field declared in BaseViewFragmentImpl.
   */
  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Supplies the value written into the fragment's package-visible presenter field.
   */
  private final Provider<AvisoGalleryContract.Presenter> presenterProvider;

  public AvisoGalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoGalleryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoGalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoGalleryContract.Presenter> presenterProvider) {
    return new AvisoGalleryFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  /**
   * Each call asks every provider again with get(), so whether instances are shared across calls
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AvisoGalleryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment, so the field must be visible within the package.
   */
  public static void injectPresenter(AvisoGalleryFragment instance,
      AvisoGalleryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
