/*
 * Fills the injected fields of an AvisoContactPhoneFragment from three providers kept by the
 * injector. injectMembers sets the android injector, then the activity result listener, then the
 * presenter, each through a static helper. This sets the inherited fields before the fragment's
 * own presenter field. Each call asks every provider again, and whether that gives a new or a
 * shared object depends on how each binding is scoped.
 */
package com.dorvetix.front.screens.aviso.contact.phone;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoContactPhoneFragment_MembersInjector implements MembersInjector<AvisoContactPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoContactPhoneContract.Presenter> presenterProvider;

  /**
   * Keeps the providers unread; no dependency is resolved until injectMembers runs.
   */
  public AvisoContactPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactPhoneContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoContactPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoContactPhoneContract.Presenter> presenterProvider) {
    return new AvisoContactPhoneFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoContactPhoneFragment instance) {
    // Fields of the DaggerFragment and BaseViewFragment ancestors are set through their own
    // injectors' static helpers, so this class only writes the presenter itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // If any provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the presenter from a value it already holds, without providers.
   */
  public static void injectPresenter(AvisoContactPhoneFragment instance,
      AvisoContactPhoneContract.Presenter presenter) {
    // A direct field write, so presenter must not be private in AvisoContactPhoneFragment.
    instance.presenter = presenter;
  }
}
