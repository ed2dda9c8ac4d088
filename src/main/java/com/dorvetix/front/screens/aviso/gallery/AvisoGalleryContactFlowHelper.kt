/*
 * Connects the announcer, user and message repositories to the contact-flow interfaces so a
 * ContactFlowOrchestrator can run the contact flow from the gallery. startContact creates the
 * orchestrator once and resets it on later calls. It then configures it with this object as data
 * provider, message sender and repository listener, and starts it. Each request carries a UserData
 * id. The inner listeners use that id to find per-request callbacks, then pass each reply to the
 * flow-wide handlers set in registerListeners. The listeners get repository events only between
 * registerListeners and unregisterListeners.
 */
package com.dorvetix.front.screens.aviso.gallery

import androidx.fragment.app.FragmentActivity
import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.ContactFlowRepositoryListener
import com.dorvetix.core.contactflow.contracts.ContactMessageSender
import com.dorvetix.core.contactflow.contracts.UiStateCallback
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import javax.inject.Inject

/**
 * Reutiliza [ContactFlowOrchestrator] para el flujo de contacto desde la galería.
 */
class AvisoGalleryContactFlowHelper @Inject constructor(
    private val announcerRepository: AnnouncerRepository,
    private val usuarioRepository: UsuarioRepository,
    private val conversacionesRepository: ConversacionesRepository
) : ContactDataProvider,
    ContactMessageSender,
    ContactFlowRepositoryListener {

    companion object {
        /**
         * Builds a new GTMAvisoDetails on each call and picks galeriaEmprendimiento for an
         * EMPRENDIMIENTO aviso, galeriaNormal for any other type and for a null aviso.
         */
        fun gtmForAviso(aviso: Aviso?): GTMAvisoDetails.Base {
            val gtm = GTMAvisoDetails(GTMManager.sharedManager())
            if (aviso == null) {
                return gtm.galeriaNormal
            }
            return if (aviso.type == Aviso.Type.EMPRENDIMIENTO) {
                gtm.galeriaEmprendimiento
            } else {
                gtm.galeriaNormal
            }
        }
    }

    /**
     * Null until the first startContact and reused after that, so the lifecycle and login
     * forwarders below do nothing before the first contact attempt.
     */
    private var contactFlowOrchestrator: ContactFlowOrchestrator? = null

    /**
     * Per-request success and error callbacks, keyed by the UserData id the request was sent with;
     * a second request under the same id replaces the earlier pair.
     */
    private val contactAnnouncerCallbacks: MutableMap<String, Pair<((Announcer) -> Unit)?, ((RepositoryError) -> Unit)?>> = mutableMapOf()
    private val contactUsuarioCallbacks: MutableMap<String, Pair<((Usuario) -> Unit)?, ((RepositoryError) -> Unit)?>> = mutableMapOf()
    private val contactMessageCallbacks: MutableMap<String, Pair<((ConversacionMensajeOrphan) -> Unit)?, ((RepositoryError) -> Unit)?>> = mutableMapOf()

    /**
     * Flow-wide handlers set by registerListeners and nulled by unregisterListeners; each gets the
     * reply together with its request id.
     */
    private var contactAnnouncerReceived: ((Announcer?, String) -> Unit)? = null
    private var contactUsuarioReceived: ((Usuario?, String) -> Unit)? = null
    private var contactMessageSent: ((ConversacionMensajeOrphan, String) -> Unit)? = null
    private var contactAnnouncerError: ((RepositoryError, String) -> Unit)? = null
    private var contactUsuarioError: ((RepositoryError, String) -> Unit)? = null
    private var contactMessageError: ((RepositoryError, String) -> Unit)? = null

    private val contactAnnouncerListener = ContactAnnouncerListener()
    private val contactUsuarioListener = ContactUsuarioListener()
    private val contactMessageListener = ContactMessageListener()

    private inner class ContactAnnouncerListener : ActionListener.Get<Announcer>, ActionListener.Error {
        override fun onGet(obj: Announcer, parent: Parent?, userData: UserData?) {
            // A reply is routed only when it carries a UserData id; the per-request callback runs
            // before the flow-wide handler.
            userData?.id?.let { userDataId ->
                contactAnnouncerCallbacks[userDataId]?.first?.invoke(obj)
                contactAnnouncerReceived?.invoke(obj, userDataId)
            }
        }
        override fun onError(error: RepositoryError, userData: UserData?) {
            userData?.id?.let { userDataId ->
                contactAnnouncerCallbacks[userDataId]?.second?.invoke(error)
                // The entry is dropped after an error, so a later reply under the same id finds no
                // per-request callback.
                contactAnnouncerCallbacks.remove(userDataId)
                contactAnnouncerError?.invoke(error, userDataId)
            }
        }
    }

    /**
     * Routes user replies the same way the announcer listener routes announcer replies.
     */
    private inner class ContactUsuarioListener : ActionListener.Get<Usuario>, ActionListener.Error {
        override fun onGet(obj: Usuario, parent: Parent?, userData: UserData?) {
            userData?.id?.let { userDataId ->
                contactUsuarioCallbacks[userDataId]?.first?.invoke(obj)
                contactUsuarioReceived?.invoke(obj, userDataId)
            }
        }
        override fun onError(error: RepositoryError, userData: UserData?) {
            userData?.id?.let { userDataId ->
                contactUsuarioCallbacks[userDataId]?.second?.invoke(error)
                contactUsuarioCallbacks.remove(userDataId)
                contactUsuarioError?.invoke(error, userDataId)
            }
        }
    }

    /**
     * Only ConversacionMensajeOrphan results are reported; any other ConversacionMensaje arriving
     * under the id is ignored. The entry is removed on success and on error, so a send's
     * per-request callbacks fire at most once.
     */
    private inner class ContactMessageListener : ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {
        override fun onInsertedOrUpdate(obj: ConversacionMensaje, parent: Parent?, userData: UserData?) {
            userData?.id?.let { userDataId ->
                if (obj is ConversacionMensajeOrphan) {
                    contactMessageCallbacks[userDataId]?.first?.invoke(obj)
                    contactMessageCallbacks.remove(userDataId)
                    contactMessageSent?.invoke(obj, userDataId)
                }
            }
        }
        override fun onInsertedOrUpdateOffline(obj: ConversacionMensaje, parent: Parent?, userData: UserData?) {
            // An offline insert is reported exactly like an online one, so the flow treats it as
            // sent.
            onInsertedOrUpdate(obj, parent, userData)
        }
        override fun onError(error: RepositoryError, userData: UserData?) {
            userData?.id?.let { userDataId ->
                contactMessageCallbacks[userDataId]?.second?.invoke(error)
                contactMessageCallbacks.remove(userDataId)
                contactMessageError?.invoke(error, userDataId)
            }
        }
    }

    /**
     * Starts one contact attempt. After this, the host must pass resume, pause and login results
     * through the methods below.
     */
    fun startContact(
        activity: FragmentActivity,
        aviso: Aviso,
        contactType: ContactType,
        gtmContact: GTMAvisoDetails.Base?,
        onShowMessage: (String?) -> Unit,
        onDismissProgress: () -> Unit
    ) {
        if (contactFlowOrchestrator == null) {
            contactFlowOrchestrator = ContactFlowOrchestrator()
        } else {
            // An orchestrator left from an earlier attempt is reset before it is configured again,
            // not replaced.
            contactFlowOrchestrator!!.reset()
        }
        // Because this object is the data provider, sender and repository handler, the
        // orchestrator's lookups and sends come back through getAnnouncer, getUsuario, sendMessage
        // and the listener registration methods below.
        contactFlowOrchestrator!!.configure(
            contactType = contactType,
            activity = activity,
            aviso = aviso,
            context = activity.baseContext,
            gtmContact = gtmContact,
            uiStateCallback = object : UiStateCallback {
                // showLoading does nothing; only hideLoading and errors reach the caller's
                // lambdas.
                override fun showLoading() = Unit

                override fun hideLoading() {
                    onDismissProgress()
                }

                override fun onError(error: RepositoryError) {
                    // The message passed on is null when the error's message is null.
                    onShowMessage(error.message)
                }
            },
            dataProvider = this,
            messageSender = this,
            repositoryHandler = this
        )
        contactFlowOrchestrator!!.start()
    }

    fun onResumeContactFlow() {
        // Resume is passed on only while the orchestrator is not finished. With no orchestrator,
        // null != true holds, but the safe call then does nothing.
        if (contactFlowOrchestrator?.isFinished() != true) {
            contactFlowOrchestrator?.onResume()
        }
    }

    fun onPauseContactFlow() {
        contactFlowOrchestrator?.onPause()
    }

    /**
     * handleLoginResult and onActivityResultForContact forward the same call, so either can be
     * used from the host's result handling.
     */
    fun handleLoginResult(requestCode: Int, resultCode: Int) {
        contactFlowOrchestrator?.handleLoginResult(requestCode, resultCode)
    }

    fun onActivityResultForContact(requestCode: Int, resultCode: Int) {
        contactFlowOrchestrator?.handleLoginResult(requestCode, resultCode)
    }

    override fun getAnnouncer(id: Int, userDataId: String, onSuccess: (Announcer) -> Unit, onError: (RepositoryError) -> Unit) {
        // The repository reply carries this UserData, and the listener uses its id to find the
        // callback pair stored below.
        val userData = UserData(userDataId)
        announcerRepository.get(id, userData)
        contactAnnouncerCallbacks[userDataId] = Pair(onSuccess, onError)
    }

    /**
     * No announcer cache is consulted; this always returns null.
     */
    override fun getAnnouncerFromCache(id: Int): Announcer? = null

    override fun getUsuario(userDataId: String, onSuccess: (Usuario) -> Unit, onError: (RepositoryError) -> Unit) {
        val userData = UserData(userDataId)
        usuarioRepository.get(userData)
        contactUsuarioCallbacks[userDataId] = Pair(onSuccess, onError)
    }

    /**
     * The user cache lookup is delegated to the repository.
     */
    override fun getUsuarioFromCache(): Usuario? = usuarioRepository.getFromCache()

    override fun sendMessage(message: ConversacionMensajeOrphan, userDataId: String, onSuccess: (ConversacionMensajeOrphan) -> Unit, onError: (RepositoryError) -> Unit) {
        val userData = UserData(userDataId)
        // The send goes through the messages sub-repository; its outcome reaches
        // contactMessageListener under userDataId.
        conversacionesRepository.mensajes().addOrphan(message, userData)
        contactMessageCallbacks[userDataId] = Pair(onSuccess, onError)
    }

    override fun registerListeners(
        onAnnouncerReceived: (Announcer?, String) -> Unit,
        onUsuarioReceived: (Usuario?, String) -> Unit,
        onMessageSent: (ConversacionMensajeOrphan, String) -> Unit,
        onAnnouncerError: (RepositoryError, String) -> Unit,
        onUsuarioError: (RepositoryError, String) -> Unit,
        onMessageError: (RepositoryError, String) -> Unit
    ) {
        // The handlers are stored before the listeners are registered, so a reply routed by a
        // listener finds them already set.
        contactAnnouncerReceived = onAnnouncerReceived
        contactUsuarioReceived = onUsuarioReceived
        contactMessageSent = onMessageSent
        contactAnnouncerError = onAnnouncerError
        contactUsuarioError = onUsuarioError
        contactMessageError = onMessageError

        // Each listener is registered for both its result event and errors on its own repository.
        announcerRepository.actionHandler.registerGet(contactAnnouncerListener)
        announcerRepository.actionHandler.registerError(contactAnnouncerListener)
        usuarioRepository.actionHandler.registerGet(contactUsuarioListener)
        usuarioRepository.actionHandler.registerError(contactUsuarioListener)
        conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(contactMessageListener)
        conversacionesRepository.mensajes().actionHandler.registerError(contactMessageListener)
    }

    override fun unregisterListeners() {
        contactAnnouncerReceived = null
        contactUsuarioReceived = null
        contactMessageSent = null
        contactAnnouncerError = null
        contactUsuarioError = null
        contactMessageError = null

        // After these calls the listeners no longer receive replies, including replies to requests
        // sent earlier.
        announcerRepository.actionHandler.unregisterAll(contactAnnouncerListener)
        usuarioRepository.actionHandler.unregisterAll(contactUsuarioListener)
        conversacionesRepository.mensajes().actionHandler.unregisterAll(contactMessageListener)
    }
}
