/*
 * Defines the contract among the destaque-selection screen's view, presenter and navigator, plus
 * string keys shared with other screens. The navigator sends the screen to the publish or
 * advertiser-creation activities and reads the destaque URL from the fragment's arguments. The
 * view exposes its WebView and a visibility toggle. The presenter answers the view's request for
 * the destaque URL.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import android.content.Context;
import android.webkit.WebView;

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.contract.BasicUIContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

public interface SeleccionarDestaqueWebviewContract {

    String OCULTAR_MENU = "OcultarMenu";

    String RELOAD_URL = "SeleccionarDestaqueWebviewContract.RELOAD_URL";

    String OPEN_URL = "SeleccionarDestaqueWebviewContract.OPEN_URL";
    /**
     * The navigator uses OPEN_URL_DESTAQUE in two ways: as the argument key it reads the destaque
     * URL from, and as the extra key it writes when starting the next activity.
     */
    String OPEN_URL_DESTAQUE = "SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE";
    String FROM_URL = "SeleccionarDestaqueWebviewContract.FROM_URL";

    String SELECT_DESTAQUE = "SeleccionarDestaqueWebviewContract.SELECT_DESTAQUE";

    /**
     * The navigator also serves as the ActivityResultListener, so results of the activities it
     * starts come back to it.
     */
    interface Navigator
            extends BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
            ActivityResultListener {

        void close();

        void goBack();

        void navigateToPublicar(String url);
        void navigateToCrearAnunciante(String url);

        String getUrlDestaque();
    }

    interface View extends BasicUIContract {

        WebView getWebview();
        String getDestaqueUrl();

        Context getActivityMain();
        Context getContext();
        void setWebVisibility(boolean visibility);

        /**
         * The fragment implements this by raising the base fragment's not-validated-account event.
         */
        void showFakeUserMessage();
    }

    interface Presenter extends BasePresenterContract {

        String getDestaqueUrl();

        void goBack();

        void close();
    }
}
