/*
 * Contract shared by the web view screen's view, presenter and navigator, plus the string keys
 * passed between screens. The navigator reads the page URL, the URL that opened it and a set of
 * string arguments. It opens other screens or apps, and it can finish with RELOAD_URL as its
 * result so that the opening screen reloads.
 */
package com.dorvetix.mvp.home.garantias;

import android.content.Context;
import android.webkit.WebView;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface GarantiasWebViewContract {

    /**
     * Extra and argument keys: OPEN_URL holds the page to load, FROM_URL holds the page of the
     * screen that opened it, and RELOAD_URL holds the URL handed back as a result.
     */
    String OPEN_URL = "GarantiasWebViewContract.OPEN_URL";
    String FROM_URL = "GarantiasWebViewContract.FROM_URL";
    String RELOAD_URL = "GarantiasWebViewContract.RELOAD_URL";

    String QK_CALLBACK = "appsLoginCallback";
    
    interface View extends BaseViewContract {

        WebView getWebview();

        Context getActivityMain();

        void showFakeUserMessage();

    }

    /**
     * close and goBack have the same names as the Navigator methods that finish the activity or
     * trigger its back press.
     */
    interface Presenter extends BasePresenter {
        void close();
        void goBack();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        String getUrl();

        String getFromUrl();

        void navigateToNewUrl(String url);

        /**
         * In GarantiasWebViewNavigator, each of these getters returns the string argument stored
         * under a fixed key, or null when it is absent.
         */
        String getTipoInmueble();

        String getCalle();

        String getNumero();

        String getIdAviso();

        String getIdPais();

        String getIdRegionBusqueda();

        String getIdProvincia();

        String getIdPartido();

        String getIdLocalidad();

        String getIdBarrio();

        String getIdSubBarrio();

        void close();

        void goBack();

        void navigateToAnotherApp(String url);

        void navigateToDeepLink(String url);

        void navigateToLogin();
        
        void navigateBack(String reloadUrl);
    }

}
