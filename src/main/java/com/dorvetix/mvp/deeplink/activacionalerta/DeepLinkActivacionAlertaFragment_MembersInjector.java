/*
 * Fills the injectable fields of a DeepLinkActivacionAlertaFragment: the Android injector from the
 * fragment base, the activity result listener from BaseViewFragmentImpl, and the presenter.
 * injectMembers resolves each provider at the moment it runs and hands the value to a static
 * inject method. Superclass fields are filled first, then the fragment's own presenter field.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivacionAlertaFragment_MembersInjector
    implements MembersInjector<DeepLinkActivacionAlertaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DeepLinkActivacionAlertaContract.Presenter> presenterProvider;

  public DeepLinkActivacionAlertaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkActivacionAlertaContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkActivacionAlertaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DeepLinkActivacionAlertaContract.Presenter> presenterProvider) {
    return new DeepLinkActivacionAlertaFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivacionAlertaFragment instance) {
    // Order follows the class hierarchy: the DaggerFragment field, then the BaseViewFragmentImpl
    // field, then this class's field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    // The presenter provider is only asked for a value here, so each injection receives whatever
    // the scoped binding returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must stay visible within this package and
   * cannot be private.
   */
  public static void injectPresenter(
      DeepLinkActivacionAlertaFragment instance, DeepLinkActivacionAlertaContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
