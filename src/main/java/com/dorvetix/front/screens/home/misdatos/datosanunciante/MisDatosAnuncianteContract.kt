/*
 * Defines string keys shared by the advertiser data screens for passing the model and mode flags
 * through bundles and intents.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante

interface MisDatosAnuncianteContract {
    companion object {
        const val ANUNCIANTE_MODEL = "MisDatosAnuncianteContract.ANUNCIANTE_MODEL"
        const val CREATION_MODE = "MisDatosAnuncianteContract.CREATION_MODE"
        const val EDIT_MODE = "MisDatosAnuncianteContract.EDIT_MODE"
    }
}
