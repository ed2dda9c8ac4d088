/*
 * Runs the WhatsApp contact screen for an advertiser model that it keeps in memory. onViewIsReady
 * loads the model and mode from the navigator and binds them. In create mode, the button writes
 * the number into the model and goes on to the location screen, and that screen's result comes
 * back through refreshData. In edit mode, the button sends an edit to the repository and shows
 * loading. AnuncianteListener, registered only between onResume and onPause, then stops loading
 * and returns the model, or shows the error.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.DatosContacto
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class SoloWhatsappPresenter @Inject constructor(
    view: SoloWhatsappContract.View,
    navigator: SoloWhatsappContract.Navigator,
    private val announcerRepository: AnnouncerRepository,
    private val gtmMyAnnouncer: GTMMyAnnouncer,
) :
    BasePresenterImpl<SoloWhatsappContract.View, SoloWhatsappContract.Navigator>(view, navigator),
    SoloWhatsappContract.Presenter {

    /**
     * This model is changed in place by onButtonClicked and goBackWithSuccess, and it is replaced
     * by refreshData.
     */
    private var anuncianteResponse: AnuncianteResponse? = null
    private var editMode = false
    /**
     * Set by the view through hasError, and checked first in onButtonClicked so that input with an
     * error is never saved.
     */
    private var textError = false
    private val anuncianteListener = AnuncianteListener()

    override fun onViewIsReady() {
        anuncianteResponse = navigator?.requireAnunciante()
        anuncianteResponse.let {
            // With no model the screen shows an error and closes. The return skips the mode setup
            // and the keyboard listener.
            if (it != null) view?.bindData(it) else {
                view?.showMessage(R.string.unknown_error)
                navigator?.navigateBack()
                return
            }
        }

        editMode = navigator?.requireMode() ?: false
        if (editMode) {
            gtmMyAnnouncer.beginEditContactAlternative()
            view?.setSaveButton()
        }

        // Hides the action button while the soft keyboard is open. The !! throws if the view has
        // no activity at this point.
        KeyboardVisibilityEvent.setEventListener(view?.requireActivity()!!) { isOpen ->
            if (isOpen) view?.hideButton()
            else view?.showButton()
        }

    }

    override fun onResume() {
        // Matched by unregisterAll in onPause, so repository callbacks reach this screen only
        // while it is in the foreground.
        announcerRepository.anuncianteABM().actionHandler.registerInsertOrUpdate(anuncianteListener)
        announcerRepository.anuncianteABM().actionHandler.registerError(anuncianteListener)
    }

    override fun onPause() {
        announcerRepository.anuncianteABM().actionHandler.unregisterAll(anuncianteListener)
    }

    override fun onButtonClicked() {
        if(textError) return

        // A new DatosContacto is created when the model has none, so the number always has
        // somewhere to be stored.
        val datosContacto = anuncianteResponse?.datosContacto ?: DatosContacto()
        datosContacto.telefonoWhatsApp = view?.requireWhatsapp()
        anuncianteResponse?.datosContacto = datosContacto
        if(editMode) {
            gtmMyAnnouncer.completeEditContactAlternative()
            // The !! throws if the model has no id. The result comes back asynchronously to
            // AnuncianteListener.
            announcerRepository.anuncianteABM().edit(anuncianteResponse?.id!!, anuncianteResponse?.request)
            view?.startLoading()
        }
        else navigator?.navigateToUbicacion(anuncianteResponse)
    }

    override fun hasError(hasError: Boolean) {
        textError = hasError
    }

    override fun isDataChanged(): Boolean {
        // Compares the typed number with the stored one. For example, a stored null and a typed ""
        // count as changed.
        return view?.requireWhatsapp() != anuncianteResponse?.datosContacto?.telefonoWhatsApp
    }

    override fun close() {
        navigator?.navigateBack()
    }

    override fun isEditMode(): Boolean = editMode

    /**
     * Writes the current number into the model the same way onButtonClicked does, then returns it
     * without calling the repository.
     */
    override fun goBackWithSuccess() {
        val datosContacto = anuncianteResponse?.datosContacto ?: DatosContacto()
        datosContacto.telefonoWhatsApp = view?.requireWhatsapp()
        anuncianteResponse?.datosContacto = datosContacto
        navigator?.navigateBackWithSuccess(anuncianteResponse)
    }

    override fun refreshData(data: Intent?) {
        // Replaces the model with the one that UbicacionActivity returned. A missing extra, or one
        // of the wrong type, sets it to null, which shows an error.
        anuncianteResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            val obj = data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL")
            if(obj is AnuncianteResponse) obj else null
        }
        anuncianteResponse.let {
            if (it != null) view?.bindData(it) else view?.showMessage(R.string.unknown_error)
        }
    }

    //----------------------------------------------------------------------------------------------
    //--- Listeners

    private inner class AnuncianteListener : ActionListener.InsertOrUpdate<AnuncianteResponse?>,
        ActionListener.Error {

        override fun onInsertedOrUpdate(entity: AnuncianteResponse?, parent: Parent?, userData: UserData?) {
            // Returns the presenter's own model, which already holds the new number, rather than
            // the entity the repository passed in.
            view?.stopLoading()
            navigator?.navigateBackWithSuccess(anuncianteResponse)
        }

        override fun onError(repositoryError: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            // Shows the repository's message as a short toast, and loading stops first so the
            // button can be used again.
            Toast.makeText(view?.requireActivity(), repositoryError?.message, Toast.LENGTH_SHORT).show()
        }

        override fun onInsertedOrUpdateOffline(entity: AnuncianteResponse?, parent: Parent?, userData: UserData?) {

        }
    }

}
