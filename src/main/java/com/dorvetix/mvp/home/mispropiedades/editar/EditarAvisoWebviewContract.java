/*
 * Defines how the listing-editing screen's presenter, view and navigator talk to each other, along
 * with the extra keys and the result code the screen passes around.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface EditarAvisoWebviewContract {
    String AUTH_TOKEN = "authenticationToken";
    String OCULTAR_MENU = "OcultarMenu";
    String OPEN_URL = "EditarAvisoWebviewContract.OPEN_URL";

    String FROM_URL = "EditarAvisoWebviewContract.FROM_URL";
    /**
     * Read as a string by the navigator's getTitle, which falls back to an empty string.
     */
    String TITLE_AVISO = "EditarAvisoWebviewContract.TITLE_AVISO";

    /**
     * Key on the result intent set by navigateBack; it carries the URL for the caller to reload.
     */
    String RELOAD_URL = "EditarAvisoWebviewContract.RELOAD_URL";

    /**
     * Read as an int by the navigator's getIdAviso, which falls back to 0 when the key is absent.
     */
    String IDAVISO = "EditarAvisoWebviewContract.IDAVISO";

    /**
     * Result code that the fragment's setResult passes to Activity.setResult.
     */
    int IS_FAKE_USER = 0x0000025;


    interface Presenter extends BasePresenter {
        void goBack();
        void close();
        void openImagesFiles();
        boolean saveProgress();
        String getTitle();

        void handleActivityResult(int requestCode, int resultCode, Intent data);

        void openChooser();
    }

    interface View extends BaseViewContract {

        WebView getWebview();

        void requestPermissions(String[] permissions, int i);

        FragmentActivity getActivityMain();

        void showFakeUserMessage();

        void setWebVisibility(boolean b);

        void setResult(int i);

        void updateTitleToPagar();

        void updateTitleToNormal();

        Context getContext();
    }

    /**
     * Also an ActivityResultListener, so the same object receives activity results; the fragment
     * module binds it under both interfaces.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void goBack();

        void close();

        void navigateToAnotherApp(String url);

        void navigateBack(String url);

        String getIdAviso();

        void navigateToLogin();

        boolean isLoginOk();

        void navigateToMisPropiedades();

        String getTitle();

        void setLoginOk(boolean b);

        void navigateToWWW(String url);

        String getUrl();

        void navigateToAvisoDetail(int idAviso);
    }
}
