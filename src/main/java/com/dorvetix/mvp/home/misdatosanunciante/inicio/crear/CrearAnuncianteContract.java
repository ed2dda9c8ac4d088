/*
 * Declares the three roles of the advertiser-creation screen: a View with no extra methods, a
 * Presenter that reacts to the two type buttons and to returned data, and a Navigator that opens
 * billing details and also listens for activity results.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import android.content.Intent;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface CrearAnuncianteContract {

    interface View extends BaseViewContract {

    }

    interface Presenter extends BasePresenter {
        void refreshData(Intent intent);
        void onInmobiliariaClicked();
        void onParticularClicked();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>,
            ActivityResultListener {
        void navigateToFacturacion(AnuncianteResponse anuncianteResponse);
        String getFromSelectDestaque();
    }

}
