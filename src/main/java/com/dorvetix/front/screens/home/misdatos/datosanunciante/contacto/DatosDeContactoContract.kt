/*
 * Declares the view, presenter and navigator roles of the contact-details screen. The view exposes
 * readers for each form field, button visibility and its host activity. The presenter reacts to
 * the button, reports edit mode and changes, and refreshes from returned results. The navigator
 * reads the launch arguments, then either finishes with or without a result or moves on to the
 * location step. Because the navigator also listens for activity results, it can hand the returned
 * data back to the presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import android.app.Activity
import android.content.Intent
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DatosDeContactoContract {

    interface View : BasicUIContract {

        fun bindData(anuncianteResponse: AnuncianteResponse)

        fun setSaveButton()

        fun showButton()

        fun hideButton()

        fun requireNombre(): String

        fun requireApellido(): String

        fun requireEmail(): String

        fun requireTelefono(): String

        fun requireTelAlternativo(): String

        fun requireCelular(): String

        fun requireWhatsapp(): String

        fun requireDias(): String

        fun requireActivity(): Activity
    }

    interface Presenter : BasePresenterContract {

        fun onButtonClicked()

        fun goBackWithSuccess()

        /**
         * Reports whether the form differs from the loaded data, which callers can use to decide
         * whether to show the button.
         */
        fun isDataChanged() : Boolean

        fun isEditMode(): Boolean

        /**
         * Receives the intent returned by the location step, which may be null.
         */
        fun refreshData(data: Intent?)

        fun close()
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {

        /**
         * Returns the edit-mode flag taken from the launch arguments.
         */
        fun requireMode(): Boolean

        /**
         * Returns null when no advertiser model was passed in.
         */
        fun requireAnunciante(): AnuncianteResponse?

        fun navigateBackWithSuccess(anuncianteResponse: AnuncianteResponse)

        fun navigateBack()

        fun navigateToUbicacion(anuncianteResponse: AnuncianteResponse)

    }
}
