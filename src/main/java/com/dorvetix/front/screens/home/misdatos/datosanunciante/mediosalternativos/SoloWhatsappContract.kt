/*
 * Defines the presenter, view and navigator roles of the SoloWhatsapp screen. The presenter reacts
 * to the button and to result data, the view supplies the typed WhatsApp value and renders an
 * AnuncianteResponse, and the navigator moves between screens and exposes the mode and
 * AnuncianteResponse it was given.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import android.app.Activity
import android.content.Intent

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface SoloWhatsappContract {
    interface Presenter : BasePresenterContract {
        fun onButtonClicked()
        fun goBackWithSuccess()
        /**
         * The Intent is nullable, so implementations must cope with a result that carries no data.
         */
        fun refreshData(data: Intent?)
        fun close()
        fun hasError(value: Boolean)
        fun isDataChanged(): Boolean
        fun isEditMode(): Boolean
    }

    interface View : BasicUIContract {
        fun requireWhatsapp(): String
        fun requireActivity(): Activity
        fun showButton()
        fun hideButton()
        fun bindData(response: AnuncianteResponse)
        fun setSaveButton()
    }
    /**
     * As an ActivityResultListener, the navigator receives the results of screens it starts. Both
     * navigation methods accept a null AnuncianteResponse.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToUbicacion(anuncianteResponse: AnuncianteResponse?)
        fun navigateBackWithSuccess(anuncianteResponse: AnuncianteResponse?)
        fun requireMode(): Boolean
        fun requireAnunciante(): AnuncianteResponse?
        fun navigateBack()
    }
}
