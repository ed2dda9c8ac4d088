/*
 * Presenter for a contact screen where the user writes a message about a listing or its announcer
 * and sends it as an orphan message through the conversations repository. onViewIsReady reads the
 * contact data, analytics category and stored email and phone, then fills the view. Listeners are
 * registered with four repositories in onResume and removed in onPause, so callbacks only arrive
 * while the screen is resumed. sendMessage validates the text, builds the message, stores the
 * sender email and disables the inputs. The message listener then logs analytics and opens the
 * done page, or restores the inputs on error.
 */
package com.dorvetix.front.screens.aviso.contact.message

import android.util.Log
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMContactImpl
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.google.gson.Gson
import javax.inject.Inject

class AvisoContactMessagePresenter @Inject constructor(
    view: AvisoContactMessageContract.View?, navigator: AvisoContactMessageContract.Navigator?,
    private val fieldValidator: FieldValidator,
    private val conversacionesRepository: ConversacionesRepository,
    private val avisoRepository: AvisoRepository,
    private val usuarioRepository: UsuarioRepository,
    private val loginRepository: LoginRepository,
    private val authManager: AuthManager,
    private val appSettings: AppSettings,
    private val gtmManager: GTMManager
) : BasePresenterImpl<AvisoContactMessageContract.View, AvisoContactMessageContract.Navigator>(
    view, navigator
), AvisoContactMessageContract.Presenter {
    /**
     * Supplies the listing id and the announcer; while it is null, sendMessage shows an unknown
     * error and sends nothing.
     */
    private var contact: ContactoModel? = null
    private var chatMessageListener: ChatMessageListener? = null
    /**
     * Set true in send and cleared by the message listener on success or error, so a second tap
     * while a request is pending is ignored.
     */
    private var sendingMessage = false
    private var email: String? = null
    private var phone: String? = null
    private var saveAlert = false
    /**
     * Set true by onViewIsReady and false once onboarding is shown, so onboarding appears at most
     * once per onViewIsReady, whether it comes from onResume or from the user lookup error.
     */
    private var justStarted = true
    private var gtmCategory: String? = null
    /**
     * Filled only by AvisoListener.onGet; until then minicard clicks are ignored.
     */
    private var aviso: Aviso? = null
    /**
     * contact must be read before setAnnoucerData runs, because that method does nothing while
     * contact is null.
     */
    override fun onViewIsReady() {
        view?.let{
            it.initUI()
        }
        contact = navigator?.getContactData()
        gtmCategory = navigator?.getGtmCategory()
        justStarted = true
        chatMessageListener = ChatMessageListener()

        // The null default leaves email or phone null when nothing is stored, and setupEmail then
        // skips that field.
        email = SharedPreferencesUtils.getString(
            view?.requireBaseContext(),
            AppSettings.get().UserEmail(),
            null
        )

        phone = SharedPreferencesUtils.getString(
            view?.requireBaseContext(),
            AppSettings.get().UserPhone(),
            null
        )

        setAnnoucerData()
        setupEmail()
    }

    override fun onResume() {
        conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(chatMessageListener)
        conversacionesRepository.mensajes().actionHandler.registerError(chatMessageListener)
        usuarioRepository.actionHandler.registerGet(usuarioListener)
        usuarioRepository.actionHandler.registerError(usuarioListener)
        loginRepository.actionHandler.registerGet(loginListener)
        loginRepository.actionHandler.registerError(loginListener)
        avisoRepository.actionHandler.registerGet(avisoListener)
        avisoRepository.actionHandler.registerError((avisoListener))

        // A logged and validated user goes straight to chat; otherwise onboarding is shown only on
        // the first resume after onViewIsReady.
        if (authManager.isLoggedAndValidated) {
            navigator?.goToChat()
        } else if (justStarted) {
            view?.showOnBoarding()
            justStarted = false
        }

        // An idAviso above 0 means a listing exists; fetching it lets AvisoListener show the
        // minicard. For example, idAviso 0 skips the fetch and the minicard stays hidden.
        contact?.let { contact ->
            if (contact.idAviso > 0) {
                avisoRepository[contact.idAviso]
            }
        }
    }

    override fun onPause() {
        conversacionesRepository.mensajes().actionHandler.unregisterAll(chatMessageListener)
        usuarioRepository.actionHandler.unregisterAll(usuarioListener)
        loginRepository.actionHandler.unregisterAll(loginListener)
        avisoRepository.actionHandler.unregisterAll(avisoListener)
    }

    override fun onHomeOptionItemPressed() {
        navigator?.goToHome()
    }

    private inner class ChatMessageListener : ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {
        /**
         * Analytics events fire only when a category was given; the flag is cleared, the done page
         * opens and the listing is requested again.
         */
        override fun onInsertedOrUpdate(item: ConversacionMensaje?, parent: Parent?, userData: UserData?) {

            if (gtmCategory != null) {
                GTMContactImpl(gtmManager, gtmCategory).run {
                    completeContactText()
                    completeContactMarkrting()
                }
            }

            sendingMessage = false

            contact?.let { contact ->
                navigator?.goToDonePage(contact)
                if (contact.idAviso > 0) {
                    avisoRepository[contact.idAviso]
                }
            }
        }

        /**
         * A message stored offline is handled exactly like one sent online.
         */
        override fun onInsertedOrUpdateOffline(item: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(item, parent, userData)
        }

        /**
         * Stops the loading indicator and re-enables both inputs, which sendMessage disabled, so
         * the user can retry after seeing the error text.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.apply {
                stopLoading()
                showMessage(error?.message)
                enableMessageEditText(true)
                enableEmailEditText(true)
                sendingMessage = false
            }
        }
    }

    override fun sendMessage(email: String?, phone: String?, message: String?) {
        if (sendingMessage) return

        if (contact == null) {
            view?.showMessage(R.string.unknown_error)
            return
        }

        // A null message gives an error, so the alert is shown and nothing is built or sent.
        val msg = fieldValidator.validateNull(message)
        if (msg.hasError()) {
            view?.showAlert(R.string.error, R.string.escriba_mensaje)
        }
        if (!msg.hasError()) {
            val mensajeOrphanBuilder = ConversacionMensajeOrphan.Builder()
                .emailInteresado(email)
                .phoneInteresado(phone)
                .content(message)
                .setTypeText()

            contact?.let { contact ->

                if (contact.idAviso > 0) {
                    mensajeOrphanBuilder.idAviso(contact.idAviso)
                }

                // Without a listing, the message goes to the announcer
                if (contact.idAviso == 0) {
                    if (contact.anunciante != null) {
                        mensajeOrphanBuilder.idAnunciante(contact.anunciante.id)
                    }
                }

                val mensajeOrphan: ConversacionMensajeOrphan =
                    mensajeOrphanBuilder.build()

                // Saves the sender email taken from the built message under the user email key, so
                // the next onViewIsReady prefills it; the phone is not stored here.
                SharedPreferencesUtils.putString(
                    view?.requireBaseContext(),
                    appSettings.UserEmail(),
                    mensajeOrphan.remitente.email
                )

                // The inputs stay disabled until the message listener reports an error or the done
                // page is opened.
                view?.startLoading()
                view?.enableEmailEditText(false)
                view?.enableMessageEditText(false)

                send(mensajeOrphan)
            }
         }
    }

    /**
     * The flag is set before addOrphan, so a result that arrives during that call still clears it
     * afterwards rather than being overwritten.
     */
    private fun send(mensaje: ConversacionMensajeOrphan) {
        sendingMessage = true

        conversacionesRepository.mensajes().addOrphan(mensaje)
        view?.hideKeyBoard()
    }

    override fun onClickOnBoarding() {
        navigator?.goToLogin()
    }

    override fun onTerminosClicked() {
        navigator?.navigateToTerminos()
    }

    override fun onVermasClicked() {
        navigator?.let{
            it.navigateToAnuncianteSearchResult(contact?.anunciante)
        }
    }

    override fun onCheckAlertasChange(isChecked: Boolean) {
        saveAlert = isChecked
    }

    override fun onMinicardClicked() {
        // A click before the listing has loaded does nothing, which keeps the non-null assertion
        // below from failing.
        if (aviso == null) return

        navigator?.let { navigator->
            navigator.navigateToAvisoDetail(aviso!!)
        }
    }

    /**
     * A logged user gets the account user in the email field and focus on the message; otherwise
     * the stored email and phone are prefilled where present.
     */
    private fun setupEmail() {
        view?.let { view ->
            if (authManager.isLogged) {
                view.setTextToEmail(authManager.user)
                view.setFocusToMessage()
            } else {
                email?.let { view.setTextToEmail(it) }
                phone?.let { view.setTextToPhone(it) }
            }
        }
    }

    private val usuarioListener = UsuarioListener()

    /**
     * An error shows onboarding if it has not been shown yet; a successful user lookup marks the
     * chat to open and navigates there.
     */
    private inner class UsuarioListener : ActionListener.Error, ActionListener.Get<Usuario> {
        override fun onError(error: RepositoryError?, userData: UserData?) {
            Log.d("DORVETIX_TAG", "onGet: " + Gson().toJson(error))

            if (justStarted) {
                view?.showOnBoarding()
                justStarted = false
            }
        }

        override fun onGet(item: Usuario?, parent: Parent?, userData: UserData?) {
            Log.d("DORVETIX_TAG", "onGet: " + Gson().toJson(item))
            navigator?.let { navigator ->
                navigator.setShouldOpenchat(true)
                navigator.goToChat()
            }
        }
    }

    private val loginListener = LoginListener()


    /**
     * An error shows the view again and stops loading; a successful login marks the chat to open
     * and navigates there.
     */
    private inner class LoginListener() : ActionListener.Error, ActionListener.Get<LoginModel> {

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.let { view ->
                view.showView(true)
                view.stopLoading()
            }
        }

        override fun onGet(item: LoginModel?, parent: Parent?, userData: UserData?) {
            navigator?.let { navigator ->
                navigator.setShouldOpenchat(true)
                navigator.goToChat()
            }
        }
    }

    private val avisoListener = AvisoListener()

    /**
     * Errors are ignored, so the minicard stays hidden; a loaded listing is stored for minicard
     * clicks and shown.
     */
    private inner class AvisoListener : ActionListener.Error, ActionListener.Get<Aviso> {
        override fun onError(error: RepositoryError?, userData: UserData?) {
        }

        override fun onGet(item: Aviso?, parent: Parent?, userData: UserData?) {
            this@AvisoContactMessagePresenter.aviso = item

            view?.apply {
                showMiniCard()
                setupMiniCard(item)
            }
        }
    }

    /**
     * The logo and the name are each set only when non-null, so a missing one leaves that part of
     * the view as it was.
     */
    private fun setAnnoucerData() {
        contact?.let { contact ->
            contact.anunciante?.let { anunciante ->
                anunciante.logo?.let { logo ->
                    view?.setImageAnunciante(logo)
                }
                anunciante.formattedName?.let { name ->
                    view?.setAnuncianteName(name)
                }
            }
        }
    }
}
