/*
 * Fills the injectable fields of a DatosFacturacionFragment from four providers. injectMembers
 * works from the base class outward. The Dagger fragment base gets its dispatching injector and
 * BaseViewFragment gets its activity-result listener. Next,
 * DatosDeFacturacionNormalFragment_MembersInjector sets the DatosDeFacturacionNormalContract
 * presenter. Last comes the fragment's own DatosFacturacionContract presenter. The static
 * injectDatosFacturacionPresenter lets other code set that last field by itself.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalContract;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DatosFacturacionFragment_MembersInjector
        implements MembersInjector<DatosFacturacionFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    /**
     * The presenter for DatosDeFacturacionNormalContract. Its field is written by the other
     * screen's injector, not by this class.
     */
    private final Provider<DatosDeFacturacionNormalContract.Presenter>
            presenterProvider;

    /**
     * A second presenter, of a different contract type, so after injection the fragment holds two
     * presenters.
     */
    private final Provider<DatosFacturacionContract.Presenter> datosFacturacionPresenterProvider;

    public DatosFacturacionFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider,
            Provider<DatosFacturacionContract.Presenter> datosFacturacionPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
        this.datosFacturacionPresenterProvider = datosFacturacionPresenterProvider;
    }

    public static MembersInjector<DatosFacturacionFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<DatosDeFacturacionNormalContract.Presenter> presenterProvider,
            Provider<DatosFacturacionContract.Presenter> datosFacturacionPresenterProvider) {
        return new DatosFacturacionFragment_MembersInjector(
                androidInjectorProvider,
                activityResultListenerProvider,
                presenterProvider,
                datosFacturacionPresenterProvider);
    }

    @Override
    public void injectMembers(DatosFacturacionFragment instance) {
        // The order of the calls follows the class chain: the base fields first, then the
        // inherited presenter, and last this fragment's own field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragment_MembersInjector.injectActivityResultListener(instance,
                                                                      activityResultListenerProvider
                                                                              .get());
        // Passing this fragment to the other screen's static injector works only because that
        // injector accepts it as a parameter.
        DatosDeFacturacionNormalFragment_MembersInjector.injectPresenter(instance,
                                                                         presenterProvider.get());
        injectDatosFacturacionPresenter(instance, datosFacturacionPresenterProvider.get());
    }

    /**
     * Writes the field directly, so the field cannot be private. A null argument is stored as it
     * is, with no check.
     */
    public static void injectDatosFacturacionPresenter(DatosFacturacionFragment instance,
            DatosFacturacionContract.Presenter datosFacturacionPresenter) {
        instance.datosFacturacionPresenter = datosFacturacionPresenter;
    }
}
