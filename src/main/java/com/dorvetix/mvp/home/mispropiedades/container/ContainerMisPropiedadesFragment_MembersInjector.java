/*
 * Injects a container fragment's dependencies from three providers. Two are used by its base
 * classes, the Android injector and the activity result listener, and the third fills this class's
 * presenter field. injectMembers calls each provider once per injection and passes the base-class
 * values to their own injectors before assigning the presenter. The static create and
 * injectPresenter let callers build the injector or set only the presenter.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContainerMisPropiedadesFragment_MembersInjector
    implements MembersInjector<ContainerMisPropiedadesFragment> {
  /**
   * One provider per injected member, kept for every later injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<ContainerMisPropiedadesContract.Presenter> presenterProvider;

  public ContainerMisPropiedadesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ContainerMisPropiedadesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContainerMisPropiedadesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ContainerMisPropiedadesContract.Presenter> presenterProvider) {
    return new ContainerMisPropiedadesFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContainerMisPropiedadesFragment instance) {
    // Base-class members are set first, following the class hierarchy, and this class's own field
    // is set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContainerMisPropiedadesFragment instance,
      ContainerMisPropiedadesContract.Presenter presenter) {
    // Direct assignment works because the presenter field is package-private in the same package.
    instance.presenter = presenter;
  }
}
