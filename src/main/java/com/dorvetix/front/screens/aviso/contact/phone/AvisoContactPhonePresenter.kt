/*
 * Runs a phone-contact screen that takes an email, sends a phone-type first message for an aviso,
 * then loads that aviso and opens the announcer data screen. createFirstContactMessage validates
 * the email, saves it to shared preferences and adds an orphan message.
 * ConversacionMensajeListener hears the insert, records the email and requests the aviso.
 * AvisoListener hears the aviso, logs the analytics event when a category is set, and navigates.
 * Both listeners are created in onViewIsReady, registered in onResume and unregistered in onPause,
 * so onViewIsReady has to run first.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import android.content.SharedPreferences
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMContactImpl
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class AvisoContactPhonePresenter @Inject
    constructor(
            view: AvisoContactPhoneContract.View?,
            navigator: AvisoContactPhoneContract.Navigator?,
            private val fieldValidator: FieldValidator,
            private val sharedPreferences: SharedPreferences,
            private val conversacionesRepository: ConversacionesRepository,
            private val avisoRepository: AvisoRepository,
            private val usuarioRepository: UsuarioRepository,
            private val gtmManager: GTMManager
    ) :
        BasePresenterImpl<AvisoContactPhoneContract.View, AvisoContactPhoneContract.Navigator>(view, navigator),
        AvisoContactPhoneContract.Presenter {

    // Taken from the navigator in onViewIsReady; when null, a successful aviso fetch navigates
    // without sending the analytics event.
    private var gtmCategory: String? = null
    // Read from the navigator in onViewIsReady; while it is null, createFirstContactMessage only
    // shows the unknown error message.
    private var contact: ContactoModel? = null
    private var avisoListener: AvisoListener? = null
    private var conversacionMensajeListener: ConversacionMensajeListener? = null
    // Last email passed to createFirstContactMessage, set before validation; the insert callback
    // copies it into storedEmail.
    private var email: String? = null
    // Email whose message insert succeeded, online or offline; a later call with the same email
    // skips building and sending a new message.
    private var storedEmail: String? = null


    override fun onViewIsReady() {
        view!!.initUI()
        contact = navigator!!.contactData
        gtmCategory = navigator!!.gtmCategory
        conversacionMensajeListener = ConversacionMensajeListener()
        avisoListener = AvisoListener()
    }


    override fun onResume() {
        // These registrations match the unregisterAll calls in onPause, so repository results that
        // arrive while paused do not reach these listeners.
        conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(conversacionMensajeListener)
        conversacionesRepository.mensajes().actionHandler.registerError(conversacionMensajeListener)
        avisoRepository.actionHandler.registerGet(avisoListener)
        avisoRepository.actionHandler.registerError(avisoListener)
    }

    override fun onPause() {
        conversacionesRepository.mensajes().actionHandler.unregisterAll(conversacionMensajeListener)
        avisoRepository.actionHandler.unregisterAll(avisoListener)
    }

    override fun createFirstContactMessage(email: String?) {

        if (contact == null) {
            view!!.showMessage(R.string.unknown_error)
        } else {
            this.email = email
            // The message for this email is already stored, so only the aviso fetch is repeated.
            if (email != null && email == storedEmail) {
                this.view!!.startLoading()
                this.view!!.enableEmailEditText(false)
                avisoRepository.get(contact!!.idAviso)
                return
            }
            val emailValidation = fieldValidator.validateEmail(email, false)
            // This local val shadows the presenter's view property: it is the hosting activity,
            // used only for a Context, which is why the presenter's own view is reached through
            // this.view.
            val view = navigator!!.requireBaseView()?.requireBaseViewActivity()

            if (emailValidation.hasError()) {
                // On an invalid email only the error text is shown; loading is not started and
                // nothing is sent.
                this.view!!.setEmailValidationErrorMessage(emailValidation.getError(view?.requireBaseContext()))
            } else {
                val builder = ConversacionMensajeOrphan.Builder()
                builder.idAviso(contact!!.idAviso)
                        .emailInteresado(email)
                        .content(view!!.requireBaseContext().getString(R.string.phone_contact_message))
                        .idAnunciante(contact!!.anunciante.id)
                        .setTypePhone()
                val orphan = builder.build()

                // Stores the sender email read back from the built message, and does so before
                // sending, so the preference keeps it even if the send later fails.
                val editor = sharedPreferences.edit()
                editor.putString(AppSettings.get().UserEmail(), orphan.remitente.email)
                editor.apply()

                // The email field stays disabled while sending. A message error or an aviso fetch
                // error re-enables it.
                this.view!!.startLoading()
                this.view!!.enableEmailEditText(false)
                // The result arrives later in ConversacionMensajeListener, as an insert or an
                // error.
                conversacionesRepository.mensajes().addOrphan(orphan)
            }
        }
    }

    override fun onHomeOptionItemPressed() {
        navigator!!.goToHome()
    }

    private inner class ConversacionMensajeListener : ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {


        override fun onInsertedOrUpdate(`object`: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            storedEmail = email
            avisoRepository.get(contact!!.idAviso)
        }

        /**
         * An offline insert counts as success too, so the flow goes on to the aviso fetch.
         */
        override fun onInsertedOrUpdateOffline(`object`: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // The error UI changes only while the navigator still returns an activity; otherwise
            // loading is left running and the field stays disabled.
            if (navigator!!.requireBaseView()?.requireBaseViewActivity() != null) {
                view!!.stopLoading()
                view!!.showMessage(if (error != null) error!!.message else null)
                view!!.enableEmailEditText(true)
            }
        }
    }

    private inner class AvisoListener : ActionListener.Get<Aviso>, ActionListener.Error {
        override fun onGet(`object`: Aviso?, parent: Parent?, userData: UserData?) {
            view!!.stopLoading()

            if (gtmCategory != null)
                GTMContactImpl(gtmManager, gtmCategory!!).completeContactPhone()

            navigator!!.goToAnnouncerDataActivity(contact)
        }

        /**
         * Unlike the message error handler, this one does not check for an attached activity
         * before touching the view.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view!!.stopLoading()
            view!!.showMessage(if (error != null) error!!.message else null)
            view!!.enableEmailEditText(true)
        }
    }
}
