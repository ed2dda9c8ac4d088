/*
 * Defines the three roles of the advertiser edit screen. The fragment implements View and renders
 * the model and its score items. The Presenter reacts to user actions and answers per-section
 * queries by id, and the Navigator opens each section's screen. The Navigator also receives
 * activity results, and after a successful edit it passes the returned Intent to View.refreshData.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import unnamed.CompletionStatus

interface EditarAnuncianteContract {
    interface View : BasicUIContract {
        /**
         * Called by the navigator with the Intent that a section screen returns on success.
         */
        fun refreshData(data: Intent?)
        fun bindDataScore(calculatedScoreItems: List<ScoreItem>)
        fun bindData(anunciante: AnuncianteResponse?)
        fun showEmptyState(show: Boolean)
        fun stopRefreshing()
        fun reqActivity(): FragmentActivity?
        override fun stopLoading()
    }

    interface Presenter : BasePresenterContract {
        fun refreshData(data: Intent?)
        fun onPullToRefresh()
        fun onExpandToggle(expanded: Boolean)
        fun getCompletionStatus(id: String): CompletionStatus
        fun onImageClicked()
        fun getTitle(id: String): String
        fun onPersonalizacionClicked()
        fun onFacturacionClicked()
        fun onFacturacionInmobiliariaClicked()
        fun openCreationMode()
        fun onUbicacionClicked()
        fun onContactoClicked()
        fun onGarantiasClicked()
        fun onMediosClicked()
    }

    /**
     * Also an ActivityResultListener; the fragment module binds this interface as the listener, so
     * activity results land in the navigator.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToPersonalizacion(anuncianteResponse: AnuncianteResponse)
        fun navigateToFacturacionNormal(anuncianteResponse: AnuncianteResponse)
        fun navigateBack()
        /**
         * Takes no model; the creation screen builds its own.
         */
        fun navigateToCreationMode()
        fun navigateToUbicacion(anuncianteResponse: AnuncianteResponse)
        fun navigateToContacto(anuncianteObservable: AnuncianteResponse)
        fun navigateToGarantias(anuncianteResponse: AnuncianteResponse)
        fun navigateToMediosAlternativos(anuncianteResponse: AnuncianteResponse)
    }
}
