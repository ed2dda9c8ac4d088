/*
 * Injects the three fields DatosDeContactoFragment relies on: the dispatching Android injector and
 * the activity result listener held by its base classes, and its own presenter. Each field comes
 * from a provider held by the injector. create builds an injector from those providers, and
 * injectPresenter sets the presenter field alone.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DatosDeContactoFragment_MembersInjector implements MembersInjector<DatosDeContactoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<DatosDeContactoContract.Presenter> presenterProvider;

  public DatosDeContactoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeContactoContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DatosDeContactoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<DatosDeContactoContract.Presenter> presenterProvider) {
    return new DatosDeContactoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DatosDeContactoFragment instance) {
    // Base-class fields are set first and the fragment's own presenter last. Each provider is
    // asked once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DatosDeContactoFragment instance,
      DatosDeContactoContract.Presenter presenter) {
    // The presenter field has package access, so it can be assigned directly from this package.
    instance.presenter = presenter;
  }
}
