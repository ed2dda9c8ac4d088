/*
 * Presents and saves an advertiser's contact data on one screen, reading and writing a single
 * advertiser model held in a field. When the view is ready, the model comes from the navigator and
 * is bound to the view, and the navigator also tells whether the screen runs in edit mode. On
 * save, the view's fields are copied into a new contact object on that model. In edit mode the
 * model is sent as an edit through the repository and the result comes back through the inner
 * listener; otherwise the model goes on to the location step. The listener is registered in
 * onResume and unregistered in onPause, so it only gets results between those calls.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import android.content.Intent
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

class DatosDeContactoPresenter @Inject constructor(
    view: DatosDeContactoContract.View,
    navigator: DatosDeContactoContract.Navigator,
    private val announcerRepository: AnnouncerRepository,
    private val gtmMyAnnouncer: GTMMyAnnouncer
) : BasePresenterImpl<DatosDeContactoContract.View, DatosDeContactoContract.Navigator>(view, navigator),
    DatosDeContactoContract.Presenter {

    /**
     * Null until onViewIsReady runs, and replaced by refreshData whenever a model can be read from
     * the result intent.
     */
    private var anuncianteResponse: AnuncianteResponse? = null
    /**
     * Decides whether saving sends an edit to the repository or moves forward to the location
     * step.
     */
    private var editMode: Boolean = false

    private val anuncianteListener = AnuncianteListener()

    override fun onViewIsReady() {
        anuncianteResponse = navigator?.requireAnunciante()
        // Returning here skips reading the mode and setting the keyboard listener.
        if (anuncianteResponse == null) {
            view?.showMessage(R.string.unknown_error)
            navigator?.navigateBack()
            return
        }
        view?.bindData(anuncianteResponse!!)
        // A null navigator or mode gives false, so the screen acts as the non-edit flow.
        editMode = navigator?.requireMode() ?: false
        if (editMode) {
            gtmMyAnnouncer.beginEditContacto()
            view?.setSaveButton()
        }

        // Hide the action button while the soft keyboard is open
        KeyboardVisibilityEvent.setEventListener(view?.requireActivity()!!) { isOpen ->
            if (isOpen) {
                view?.hideButton()
            } else {
                view?.showButton()
            }
        }
    }

    override fun onResume() {
        // The same listener object takes both success and error events, so one unregisterAll in
        // onPause removes both.
        announcerRepository.anuncianteABM().actionHandler
            .registerInsertOrUpdate(anuncianteListener)
        announcerRepository.anuncianteABM().actionHandler
            .registerError(anuncianteListener)
    }

    override fun onPause() {
        announcerRepository.anuncianteABM().actionHandler
            .unregisterAll(anuncianteListener)
    }

    override fun onButtonClicked() {
        val contacto = DatosContacto().also {
            it.nombre = view?.requireNombre()
            it.apellido = view?.requireApellido()
            it.telefono = view?.requireTelefono()
            it.telefonoAlternativo = view?.requireTelAlternativo()
            it.celular = view?.requireCelular()
            it.email = view?.requireEmail()
            it.telefonoWhatsApp = view?.requireWhatsapp()
            it.disponibilidadAtencion = view?.requireDias()
        }
        // The contact is replaced before the edit call or navigation reads the model, so both use
        // the values from the view.
        anuncianteResponse?.datosContacto = contacto
        if (editMode) {
            gtmMyAnnouncer.completeEditContacto()
            announcerRepository.anuncianteABM().edit(
                anuncianteResponse?.id!!,
                anuncianteResponse?.request
            )
            // Loading ends in the listener's onInsertedOrUpdate or onError.
            view?.startLoading()
        } else {
            anuncianteResponse?.let { navigator?.navigateToUbicacion(it) }
        }
    }

    override fun isDataChanged(): Boolean {
        val datosDeContacto = anuncianteResponse?.datosContacto
        // Only the alternate phone, mobile and WhatsApp fields default a null stored value to "".
        // For example, a stored celular of null matches an empty mobile field, but a null stored
        // email compared with an empty email field counts as a change.
        return !(view?.requireNombre() == datosDeContacto?.nombre &&
                view?.requireApellido() == datosDeContacto?.apellido &&
                view?.requireTelefono() == datosDeContacto?.telefono &&
                view?.requireTelAlternativo() == (datosDeContacto?.telefonoAlternativo ?: "") &&
                view?.requireCelular() == (datosDeContacto?.celular ?: "") &&
                view?.requireEmail() == datosDeContacto?.email &&
                view?.requireWhatsapp() == (datosDeContacto?.telefonoWhatsApp ?: "") &&
                view?.requireDias() == datosDeContacto?.disponibilidadAtencion
                )
    }

    override fun close() {
        navigator?.navigateBack()
    }

    override fun isEditMode(): Boolean = editMode

    override fun goBackWithSuccess() {
        // Builds the contact the same way onButtonClicked does, but hands the model back through
        // the navigator without calling the repository.
        anuncianteResponse?.datosContacto = DatosContacto().also {
            it.nombre = view?.requireNombre()
            it.apellido = view?.requireApellido()
            it.telefono = view?.requireTelefono()
            it.telefonoAlternativo = view?.requireTelAlternativo()
            it.celular = view?.requireCelular()
            it.email = view?.requireEmail()
            it.telefonoWhatsApp = view?.requireWhatsapp()
            it.disponibilidadAtencion = view?.requireDias()
        }
        anuncianteResponse?.let { navigator?.navigateBackWithSuccess(it) }
    }

    override fun refreshData(data: Intent?) {
        // API 33 and later use the typed read; older versions cast with as?, so a value of another
        // type gives null and shows the error message.
        val refreshed = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
        } else {
            (data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as? AnuncianteResponse)
        }
        // The field is replaced only when the read gives a model.
        if (refreshed != null) {
            anuncianteResponse = refreshed
            view?.bindData(refreshed)
        } else {
            view?.showMessage(R.string.unknown_error)
        }
    }

    private inner class AnuncianteListener : ActionListener.InsertOrUpdate<AnuncianteResponse>,
        ActionListener.Error {
        override fun onInsertedOrUpdate(`object`: AnuncianteResponse?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            // Navigates with the held model, not with the object the callback receives.
            anuncianteResponse?.let { navigator?.navigateBackWithSuccess(it) }
        }

        /**
         * An empty body, so offline results start no action here.
         */
        override fun onInsertedOrUpdateOffline(
            `object`: AnuncianteResponse?,
            parent: Parent?,
            userData: UserData?
        ) {
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            // The toast text comes from the repository error's message, which may be null.
            Toast.makeText(view?.requireActivity(), error?.message, Toast.LENGTH_SHORT).show()
        }
    }
}
