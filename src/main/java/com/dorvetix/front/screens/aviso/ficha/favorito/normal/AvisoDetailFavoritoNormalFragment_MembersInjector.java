/*
 * Fills the injected fields of an AvisoDetailFavoritoNormalFragment for Dagger. The injector holds
 * four providers, and injectMembers resolves each one and writes the result into the fragment.
 * Three of the writes go through static helpers of other injectors, starting with the Android
 * injector from the dagger.android support DaggerFragment helper, and the last goes into this
 * class's own presenterFavoritoNormal field. Nothing is cached between calls, so every
 * injectMembers call asks every provider for a value again.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailFavoritoNormalFragment_MembersInjector implements MembersInjector<AvisoDetailFavoritoNormalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * The fragment receives two presenters: this provider supplies the base detail contract and the
   * next supplies this screen's own contract, and each lands in a separate field.
   */
  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  private final Provider<AvisoDetailFavoritoNormalContract.Presenter> presenterFavoritoNormalProvider;

  public AvisoDetailFavoritoNormalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailFavoritoNormalContract.Presenter> presenterFavoritoNormalProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterFavoritoNormalProvider = presenterFavoritoNormalProvider;
  }

  public static MembersInjector<AvisoDetailFavoritoNormalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailFavoritoNormalContract.Presenter> presenterFavoritoNormalProvider) {
    return new AvisoDetailFavoritoNormalFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, presenterFavoritoNormalProvider);
  }

  /**
   * Providers are queried once each, in this order: Android injector, activity result listener,
   * base presenter, then the screen presenter. If one get() throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(AvisoDetailFavoritoNormalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenterFavoritoNormal(instance, presenterFavoritoNormalProvider.get());
  }

  /**
   * Static, like the helpers called above, so it can run without an injector instance; the direct
   * field write requires presenterFavoritoNormal to be visible from this package, so it cannot be
   * private.
   */
  public static void injectPresenterFavoritoNormal(
      AvisoDetailFavoritoNormalFragment instance,
      AvisoDetailFavoritoNormalContract.Presenter presenterFavoritoNormal) {
    instance.presenterFavoritoNormal = presenterFavoritoNormal;
  }
}
