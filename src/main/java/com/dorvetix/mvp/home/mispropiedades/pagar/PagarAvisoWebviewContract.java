/*
 * Defines the contract for the payment webview. Its Navigator, Presenter and View each extend the
 * edit-listing counterpart, and the Navigator also receives activity results. The string constants
 * are shared key names.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewContract;

public interface PagarAvisoWebviewContract {

    String FROM_URL = "PagarAvisoWebviewContract.FROM_URL";
    String TITLE_AVISO = "PagarAvisoWebviewContract.TITLE_AVISO";
    String RELOAD_URL = "PagarAvisoWebviewContract.RELOAD_URL";
    /**
     * Unlike the prefixed keys, this one and OCULTAR_MENU are plain names, so they must match
     * exactly whatever reads them.
     */
    String AUTH_TOKEN = "authenticationToken";
    String OPEN_URL = "PagarAvisoWebviewContract.OPEN_URL";
    String IDAVISO = "PagarAvisoWebviewContract.IDAVISO";
    String OCULTAR_MENU = "OcultarMenu";

    interface Navigator extends EditarAvisoWebviewContract.Navigator, ActivityResultListener {
    }

    interface Presenter extends EditarAvisoWebviewContract.Presenter {
    }

    interface View extends EditarAvisoWebviewContract.View {
    }
}
