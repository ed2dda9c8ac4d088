/*
 * Holds the intent and argument keys for the payment web screen and its MVP interfaces. Each of
 * these interfaces extends its counterpart in EditarAvisoWebviewContract, so this screen uses the
 * editing screen's methods.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar

import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract

interface PagarAvisoWebviewContract {

    companion object {

        const val IDAVISO = "PagarAvisoWebviewContract.IDAVISO"
        const val TITLE_AVISO = "PagarAvisoWebviewContract.TITLE_AVISO"
        const val FROM_URL = "PagarAvisoWebviewContract.FROM_URL"
        const val OPEN_URL = "PagarAvisoWebviewContract.OPEN_URL"
        const val RELOAD_URL = "PagarAvisoWebviewContract.RELOAD_URL"

        /**
         * Unlike the keys above, these two keys carry no contract-name prefix.
         */
        const val AUTH_TOKEN = "authenticationToken"
        const val OCULTAR_MENU = "OcultarMenu"

    }

    interface View: EditarAvisoWebviewContract.View

    interface Presenter: EditarAvisoWebviewContract.Presenter

    /**
     * The Navigator is also an ActivityResultListener, so it can receive activity results.
     */
    interface Navigator: EditarAvisoWebviewContract.Navigator, ActivityResultListener

}
