/*
 * Dagger members injector that fills three injected fields of SimpleScannerFragment: the Android
 * injector declared by DaggerFragment, the activity-result listener declared by
 * BaseViewFragmentImpl and the fragment's own presenter. Providers are stored at construction and
 * each is read once on every injectMembers call. With the fragment-scoped bindings, repeated reads
 * within one subcomponent return the same objects.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SimpleScannerFragment_MembersInjector implements MembersInjector<SimpleScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<SimpleScannerContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public SimpleScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SimpleScannerContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimpleScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<SimpleScannerContract.Presenter> presenterProvider) {
    return new SimpleScannerFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SimpleScannerFragment instance) {
    // Superclass fields are filled first, through the injectors of the classes that declare them,
    // and then the fragment's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    // The presenter must be set before the base fragment reads getPresenters, or the singleton
    // list would hold null.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static helper that sets only the presenter field from an already built instance, bypassing the
   * providers.
   */
  public static void injectPresenter(
      SimpleScannerFragment instance, SimpleScannerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
