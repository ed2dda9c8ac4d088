/*
 * Fills the injectable fields of a DatosDeFacturacionNormalFragment from three providers.
 * injectMembers resolves each provider only when it runs and assigns the values in a fixed order.
 * The Android injector used by the dagger-android fragment base goes first, then the activity
 * result listener used by the base view fragment, then the presenter declared on the fragment
 * itself.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DatosDeFacturacionNormalFragment_MembersInjector
        implements MembersInjector<DatosDeFacturacionNormalFragment> {
    /**
     * The providers are stored unresolved, so building this injector creates none of the
     * dependencies.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider;

    public DatosDeFacturacionNormalFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor; it only keeps the three providers.
     */
    public static MembersInjector<DatosDeFacturacionNormalFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider) {
        return new DatosDeFacturacionNormalFragment_MembersInjector(
                androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

    /**
     * Every get() call happens here, once per injected fragment. A provider that hands out a fresh
     * object gives each fragment its own instance, while a scoped one gives back its shared
     * instance.
     */
    @Override
    public void injectMembers(DatosDeFacturacionNormalFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the presenter field directly rather than through a setter, so the field must be
     * reachable from this package; the other injector paths can reuse this static method with an
     * already resolved presenter.
     */
    public static void injectPresenter(
            DatosDeFacturacionNormalFragment instance, DatosDeFacturacionNormalContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
