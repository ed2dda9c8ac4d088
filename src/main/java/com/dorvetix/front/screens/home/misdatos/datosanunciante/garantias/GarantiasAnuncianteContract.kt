/*
 * Declares the view, navigator and presenter roles for the garantias screen. The presenter reacts
 * to check toggles and the button. The view renders an AnuncianteResponse. The navigator reads the
 * incoming anunciante and edit flag, then leaves the screen with or without a result, or jumps to
 * a HomeActivity tab.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import android.widget.CompoundButton

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface GarantiasAnuncianteContract {
    companion object {
        const val PUT_ANUNCIANTE = "GarantiasAnuncianteContract.PUT_ANUNCIANTE"
        const val POST_ANUNCIANTE = "GarantiasAnuncianteContract.POST_ANUNCIANTE"
    }

    interface View : BasicUIContract {
        fun bindData(anuncianteResponse: AnuncianteResponse)
    }

    /**
     * Also an ActivityResultListener, so the fragment module can expose this same navigator
     * instance to receive activity results.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun requireAnunciante(): AnuncianteResponse?
        fun navigateBack()
        fun navigateBackWithSuccess(anunciante: AnuncianteResponse?)
        fun EditMode(): Boolean
        fun navigateToEditMode()
        fun navigateToPublicar(destaqueUrl: String?)
    }

    interface Presenter : BasePresenterContract {
        fun close()
        fun onButtonClicked()
        fun onCheckedChange(buttonView: CompoundButton?, isChecked: Boolean)
        fun DataChanged(): Boolean
        fun EditMode(): Boolean
        fun goBackWithSuccess()
    }
}
