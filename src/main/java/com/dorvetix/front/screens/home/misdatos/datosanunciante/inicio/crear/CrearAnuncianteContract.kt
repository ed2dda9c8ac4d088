/*
 * Declares the view, presenter and navigator roles of the create-announcer start screen. The
 * presenter receives the particular or inmobiliaria choice, and the navigator also listens for
 * activity results so it can hand them back to the presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import android.content.Intent

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface CrearAnuncianteContract {
    interface View : BasicUIContract{

    }
    interface Presenter : BasePresenterContract{
        fun onParticularClicked()
        fun onInmobiliariaClicked()
        /**
         * Called by the navigator with the result Intent of the billing screen; data may be null.
         */
        fun refreshData(data: Intent?)
    }
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        /**
         * Returns null when the launching arguments carry no destaque URL.
         */
        fun requireFromSelectDestaque(): String?
        fun navigateToFacturacion(anuncianteResponse: AnuncianteResponse)

    }
}
