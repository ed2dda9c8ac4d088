/*
 * Fills the injectable fields of an AvisoDetailNormalFragment from four Dagger providers.
 * injectMembers takes one value from each provider and hands it to the member injector of the
 * class that declares the field. It works from the Dagger fragment level, through the base view
 * and the base detail fragment, down to this fragment's own presenter. Inherited fields are
 * therefore set before the fragment's own field. Each provider's get() is called once per
 * injectMembers call.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailNormalFragment_MembersInjector implements MembersInjector<AvisoDetailNormalFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that is set through DaggerFragment_MembersInjector;
   * like the other three providers, it is only stored here and is first called inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  /**
   * The fragment receives two presenters: this one for the base detail contract, set through
   * AvisoDetailBaseFragment_MembersInjector, and the normal-contract one below, set by this class.
   */
  private final Provider<AvisoDetailBaseContract.Presenter> basePresenterProvider;

  private final Provider<AvisoDetailNormalContract.Presenter> normalPresenterProvider;

  public AvisoDetailNormalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> basePresenterProvider,
      Provider<AvisoDetailNormalContract.Presenter> normalPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.normalPresenterProvider = normalPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, with the parameters in the same order.
   */
  public static MembersInjector<AvisoDetailNormalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> basePresenterProvider,
      Provider<AvisoDetailNormalContract.Presenter> normalPresenterProvider) {
    return new AvisoDetailNormalFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, basePresenterProvider, normalPresenterProvider);
  }

  @Override
  public void injectMembers(AvisoDetailNormalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, normalPresenterProvider.get());
  }

  public static void injectPresenter(AvisoDetailNormalFragment instance,
      AvisoDetailNormalContract.Presenter presenter) {
    // Assigns the field directly, so presenter must stay visible from this package; the method can
    // also be called on its own to set only that field.
    instance.presenter = presenter;
  }
}
