/*
 * Defines the three roles of the advertiser-data editing screen. The View shows data and loading
 * state. The Presenter reacts to card taps, pull-to-refresh and returned results. The Navigator
 * opens the per-section edit screens and the creation screen and receives their activity results.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface EditarAnuncianteContract {

    interface View extends BaseViewContract {

        void bindData(AnuncianteResponse anuncianteResponse);

        /**
         * Called with the Intent returned from a section edit screen; the fragment forwards it to
         * Presenter.refreshData.
         */
        void refreshData(Intent data);

        void stopRefreshing();

        FragmentActivity getActivity();
    }

    interface Presenter extends BasePresenter {

        void onFacturacionClicked();

        void onFacturacionInmobiliariaClicked();

        void onContactoClicked();

        void onUbicacionClicked();

        void onGarantiasClicked();

        void refreshData(Intent data);

        void onPullToRefresh();

    }

    /**
     * The Navigator is also an ActivityResultListener, so the results of the screens it starts
     * come back through it.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        void navigateToContacto(AnuncianteResponse anuncianteResponse);

        void navigateToUbicacion(AnuncianteResponse anuncianteResponse);

        void navigateToGarantias(AnuncianteResponse anuncianteResponse);

        void navigateToFacturacionNormal(AnuncianteResponse anuncianteResponse);

        void navigateBack();

        void navigateToCreationMode();

    }
}
