/*
 * Declares intent-extra keys for the ad-creation web view, plus view, presenter and navigator
 * roles that only extend the edit-ad web-view contract, so the create screen reuses that flow's
 * methods.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract;

public interface CrearAvisoWebviewContract {

    String FROM_URL = "CrearAvisoWebviewContract.FROM_URL";
    String RELOAD_URL = "CrearAvisoWebviewContract.RELOAD_URL";
    String OPEN_URL = "CrearAvisoWebviewContract.OPEN_URL";
    String TITLE_AVISO = "CrearAvisoWebviewContract.TITLE_AVISO";
    String IDAVISO = "CrearAvisoWebviewContract.IDAVISO";
    String OCULTAR_MENU = "OcultarMenu";
    String AUTH_TOKEN = "AuthenticationToken";


    interface View extends EditarAvisoWebviewContract.View {}

    interface Presenter extends EditarAvisoWebviewContract.Presenter {}

    interface Navigator extends EditarAvisoWebviewContract.Navigator {}


}
