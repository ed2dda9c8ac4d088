/*
 * Fills the injected fields of an AvisoDetailBaseFragment from three providers. injectMembers sets
 * the android injector of the DaggerFragment ancestor, then the BaseViewFragment activity result
 * listener, then the fragment's own presenter. Each value is read from its provider on every call,
 * so how many presenter instances exist depends on the binding's scope and not on this class.
 */
package com.dorvetix.front.screens.aviso.ficha.base;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailBaseFragment_MembersInjector implements MembersInjector<AvisoDetailBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  /**
   * Stores the providers unread; nothing is resolved until injectMembers.
   */
  public AvisoDetailBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvisoDetailBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider) {
    return new AvisoDetailBaseFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvisoDetailBaseFragment instance) {
    // Inherited fields are delegated to the ancestors' own static helpers, so this class writes
    // only the presenter field itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // Runs last; if an earlier provider throws, the presenter stays unset.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter that is already built can be assigned without any provider.
   */
  public static void injectPresenter(AvisoDetailBaseFragment instance,
      AvisoDetailBaseContract.Presenter presenter) {
    // A direct field write, so presenter must not be private in AvisoDetailBaseFragment.
    instance.presenter = presenter;
  }
}
