/*
 * Drives the screen where an announcer's guarantee-acceptance flag is toggled and then saved,
 * either by editing an existing announcer or by creating a new one. onViewIsReady takes the
 * announcer and the edit mode from the navigator and records the starting flag. onResume and
 * onPause register and remove two listeners on the announcer and user repositories, so save
 * results are handled only while the screen is resumed. Creation is a two-step chain: the
 * announcer POST result triggers a user edit that links the new announcer id, and the user result
 * picks the next screen. An edit goes back directly; the UserData id string tells the announcer
 * listener which path it is on.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import android.widget.CompoundButton

import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class GarantiasAnunciantePresenter @Inject constructor(
        view: GarantiasAnuncianteContract.View,
        navigator: GarantiasAnuncianteContract.Navigator,
        private val announcerRepository: AnnouncerRepository,
        private val usuarioRepository: UsuarioRepository,
        private val authManager: AuthManager,
        private val gtmMyAnnouncer: GTMMyAnnouncer
) : BasePresenterImpl<GarantiasAnuncianteContract.View, GarantiasAnuncianteContract.Navigator>(view, navigator),
        GarantiasAnuncianteContract.Presenter {

    // VARIABLES
    private var anuncianteResponse: AnuncianteResponse = AnuncianteResponse()
    /**
     * Set once in onViewIsReady and false when the navigator is null; it chooses between the PUT
     * and POST branches of onButtonClicked.
     */
    private var editMode = false
    /**
     * Created once so the same instances can be registered in onResume and removed in onPause.
     */
    private val anuncianteListener = AnuncianteListener()
    private val usuarioListener = UsuarioListener()

    //DATA PERSISTENCE
    private var originalValue = false

    // LIFECYCLE
    override
    fun onViewIsReady() {
        // With no announcer from the navigator, the screen navigates back and returns before any
        // binding; if the navigator itself is null, `?: Unit` makes the method return without
        // doing anything.
        anuncianteResponse = navigator?.requireAnunciante() ?: return navigator?.navigateBack() ?: Unit

        editMode = navigator?.EditMode() ?: false
        (view as? GarantiasAnuncianteFragment)?.updateEditMode(editMode)

        gtmMyAnnouncer.beginEditGarantias()
        view?.bindData(anuncianteResponse)
        // Captured after binding; DataChanged compares the current flag against this value.
        originalValue = anuncianteResponse.isAceptaGarantiasAP
    }

    override
    fun onResume() {
        // Each registration here is paired with an unregisterAll in onPause.
        announcerRepository.anuncianteABM().actionHandler.registerInsertOrUpdate(anuncianteListener)
        announcerRepository.anuncianteABM().actionHandler.registerError(anuncianteListener)

        usuarioRepository.actionHandler.registerInsertOrUpdate(usuarioListener)
        usuarioRepository.actionHandler.registerError(usuarioListener)
    }

    override
    fun onPause() {
        announcerRepository.anuncianteABM().actionHandler.unregisterAll(anuncianteListener)
        usuarioRepository.actionHandler.unregisterAll(usuarioListener)
    }

    // USER INPUT
    override
    fun onButtonClicked() {
        view?.startLoading()
        if (editMode) {
            gtmMyAnnouncer.completeEditGarantias()
            val request = anuncianteResponse.request
            // Tagged with the PUT id, so AnuncianteListener stops loading and goes back with the
            // saved entity.
            announcerRepository.anuncianteABM().edit(anuncianteResponse.id
                    , request
                    , UserData("GarantiasAnuncianteContract.PUT_ANUNCIANTE"))
        } else {
            // Reset data
            anuncianteResponse.idEstadoAnunciante = null
            // Server-side identifiers are cleared before creation; idEstadoAnunciante is nulled
            // above and then set to 1 below, so the request carries 1.
            anuncianteResponse.idCRM = null
            anuncianteResponse.idEjecutivoVenta = null
            anuncianteResponse.idGrupoAnunciante = null
            anuncianteResponse.idSapAnunciante = null
            anuncianteResponse.idZonaVenta = null
            anuncianteResponse.idEstadoAnunciante = 1
            anuncianteResponse.idOrigen = null
            anuncianteResponse.idSistema = AppSettings.get().IdSistema()

            // Tagged with the POST id so the listener runs the user-linking step; the analytics
            // calls after it run as soon as the request is issued, not when it succeeds.
            announcerRepository.anuncianteABM().create(anuncianteResponse.request
                    , UserData("GarantiasAnuncianteContract.POST_ANUNCIANTE"))
            gtmMyAnnouncer.completeCreation()

            // Type 1 is counted as an inmobiliaria creation; null or any other value, for example
            // 2, is counted as a particular one.
            if (anuncianteResponse.idTipoAnunciante == null || anuncianteResponse.idTipoAnunciante != 1)
                gtmMyAnnouncer.completeParticularCreation()
            else
                gtmMyAnnouncer.completeInmobiliariaCreation()
        }
    }

    // INTERFACE
    override
    fun onCheckedChange(compoundButton: CompoundButton?, isChecked: Boolean) {
        anuncianteResponse.isAceptaGarantiasAP = isChecked
    }

    override
    fun DataChanged(): Boolean {
        // True only when the flag differs from the value at onViewIsReady, so toggling it twice
        // gives false.
        return originalValue != anuncianteResponse.isAceptaGarantiasAP
    }

    override
    fun close() {
        navigator?.navigateBack()
    }

    override
    fun EditMode(): Boolean {
        return editMode
    }

    // NAVIGATION
    override
    fun goBackWithSuccess() {
        navigator?.navigateBackWithSuccess(anuncianteResponse)
    }

    // LISTENERS
    private inner class AnuncianteListener : ActionListener.InsertOrUpdate<AnuncianteResponse>, ActionListener.Error {
        override
        fun onInsertedOrUpdate(entity: AnuncianteResponse?, parent: Parent?, userData: UserData?) {
            // A null entity is ignored, and the loading indicator stays visible.
            entity ?: return
            // After a POST the logged-in user is edited with idVendedor set to the new announcer
            // id; loading stays on until UsuarioListener answers.
            if (userData?.id == "GarantiasAnuncianteContract.POST_ANUNCIANTE") {
                val usuario = Usuario()
                usuario.setidVendedor(entity.id)
                usuarioRepository.edit(authManager.userId, usuario)
            } else {
                view?.stopLoading()
                navigator?.navigateBackWithSuccess(entity)
            }
        }

        override
        fun onInsertedOrUpdateOffline(entity: AnuncianteResponse?, parent: Parent?, userData: UserData?) {
            // Offline results follow the same path as online ones.
            onInsertedOrUpdate(entity, parent, userData)
        }

        override
        fun onError(error: RepositoryError, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(R.string.unknown_error)
        }
    }

    private inner class UsuarioListener : ActionListener.InsertOrUpdate<Usuario>, ActionListener.Error {
        override
        /**
         * Offline user updates are ignored, so neither loading nor navigation changes here.
         */
        fun onInsertedOrUpdateOffline(entity: Usuario?, parent: Parent?, userData: UserData?) {

        }

        override
        fun onInsertedOrUpdate(entity: Usuario?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            // A destaque URL on the announcer sends the user on to publishing; without one the
            // flow continues in edit mode.
            if (anuncianteResponse.destaqueUrl != null)
                navigator?.navigateToPublicar(anuncianteResponse.destaqueUrl)
            else
                navigator?.navigateToEditMode()
        }

        override
        fun onError(error: RepositoryError, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(R.string.unknown_error)
        }

    }
}
