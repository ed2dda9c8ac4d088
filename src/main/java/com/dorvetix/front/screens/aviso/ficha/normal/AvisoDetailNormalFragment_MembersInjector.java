/*
 * Fills the injectable fields of an AvisoDetailNormalFragment from four providers, calling get on
 * each provider exactly once per injection. injectMembers hands the first three values to the
 * static injectors named for DaggerFragment, BaseViewFragment and AvisoDetailBaseFragment, and
 * writes only presenterNormal itself. The providers are kept from construction onward, so one
 * injector can serve many fragment instances.
 */
package com.dorvetix.front.screens.aviso.ficha.normal;

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailNormalFragment_MembersInjector implements MembersInjector<AvisoDetailNormalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * Presenter typed by the base contract; the fragment receives it apart from presenterNormal,
   * through a different injector.
   */
  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  private final Provider<AvisoDetailNormalContract.Presenter> presenterNormalProvider;

  public AvisoDetailNormalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailNormalContract.Presenter> presenterNormalProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterNormalProvider = presenterNormalProvider;
  }

  public static MembersInjector<AvisoDetailNormalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailNormalContract.Presenter> presenterNormalProvider) {
    return new AvisoDetailNormalFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, presenterNormalProvider);
  }

  @Override
  public void injectMembers(AvisoDetailNormalFragment instance) {
    // Calls run in a fixed order, with the fragment's own presenterNormal set last; if any
    // provider throws, the fields after it stay unset.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenterNormal(instance, presenterNormalProvider.get());
  }

  /**
   * Assigns the field directly, so presenterNormal must stay visible to this package; making it
   * private or renaming it breaks this line. Because it is static, it can be called without an
   * injector instance.
   */
  public static void injectPresenterNormal(AvisoDetailNormalFragment instance,
      AvisoDetailNormalContract.Presenter presenterNormal) {
    instance.presenterNormal = presenterNormal;
  }
}
