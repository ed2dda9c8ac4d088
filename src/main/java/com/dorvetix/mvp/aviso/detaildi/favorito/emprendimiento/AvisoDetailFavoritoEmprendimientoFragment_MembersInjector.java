/*
 * Fills the injectable fields of an AvisoDetailFavoritoEmprendimientoFragment from five providers,
 * one per field across its class hierarchy. injectMembers takes a value from each provider and
 * writes it through the static injector of the class that declares that field. It starts with the
 * Dagger fragment base, moves through the base view fragment, the base aviso detail fragment and
 * the emprendimiento fragment, and ends with this fragment's own presenter. Each contract level
 * gets its own presenter provider, so the fragment holds one presenter reference per level.
 * Whether those references point to the same object depends on the bindings the caller supplies.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoContract;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoFragment_MembersInjector;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the providers and not the values, so each injectMembers call asks every provider again
 * instead of reusing objects from an earlier injection.
 */
public final class AvisoDetailFavoritoEmprendimientoFragment_MembersInjector implements MembersInjector<AvisoDetailFavoritoEmprendimientoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

  /**
   * The emprendimiento-level presenter is supplied separately from the base presenter and from
   * this screen's own presenter, because each is written to a field declared in a different class.
   */
  private final Provider<AvisoDetailEmprendimientoContract.Presenter> emprendimientoPresenterProvider;

  private final Provider<AvisoDetailFavoritoEmprendimientoContract.Presenter> favoritoEmprendimientoPresenterProvider;

  public AvisoDetailFavoritoEmprendimientoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> emprendimientoPresenterProvider,
      Provider<AvisoDetailFavoritoEmprendimientoContract.Presenter> favoritoEmprendimientoPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
    this.emprendimientoPresenterProvider = emprendimientoPresenterProvider;
    this.favoritoEmprendimientoPresenterProvider = favoritoEmprendimientoPresenterProvider;
  }

  /**
   * Static entry point that only wraps the five providers in a new injector; nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AvisoDetailFavoritoEmprendimientoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<AvisoDetailBaseContract.Presenter> presenterProvider,
      Provider<AvisoDetailEmprendimientoContract.Presenter> emprendimientoPresenterProvider,
      Provider<AvisoDetailFavoritoEmprendimientoContract.Presenter> favoritoEmprendimientoPresenterProvider) {
    return new AvisoDetailFavoritoEmprendimientoFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, emprendimientoPresenterProvider, favoritoEmprendimientoPresenterProvider);
  }

  @Override
  public void injectMembers(AvisoDetailFavoritoEmprendimientoFragment instance) {
    // Inherited fields are written before this class's own field. Each call targets a different
    // field, so no call overwrites another's value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AvisoDetailEmprendimientoFragment_MembersInjector.injectPresenter(instance, emprendimientoPresenterProvider.get());
    // Last step: sets the presenter field declared by this fragment class, using the
    // favourite-emprendimiento presenter contract.
    injectPresenter(instance, favoritoEmprendimientoPresenterProvider.get());
  }

  /**
   * Can also be called directly to set only this fragment's presenter, without touching the
   * inherited fields.
   */
  public static void injectPresenter(AvisoDetailFavoritoEmprendimientoFragment instance,
      AvisoDetailFavoritoEmprendimientoContract.Presenter presenter) {
    // A direct field write, so the fragment's presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
