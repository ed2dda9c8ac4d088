/*
 * Runs the screen for one conversation, loading data as a chain. When the view is ready, the
 * screen fetches the current user, then the conversation by id, then the listing if the
 * conversation links one. Only once both the user and the conversation have arrived does it show
 * the header, build the sender and start pulling messages. Repository results come back through
 * four inner listener objects, registered in onResume and unregistered in onPause. An
 * ExponentialBackoffWorker calls runBackoffPull to re-fetch messages, and sending or inserting a
 * message resets its delay. The `initialized` flag makes the setup callbacks no-ops after the
 * first complete pass.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMMessage
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente
import com.dorvetix.core.model.messages.ConversacionParticipante
import com.dorvetix.core.model.messages.ConversacionesResult
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.ContactFlowHelper
import com.dorvetix.core.tools.ExponentialBackoffWorker
import com.dorvetix.core.workers.RequestSenderWorker
import com.dorvetix.mvp.base.BasePresenterImpl
import javax.inject.Inject

/**
 * Open, with protected state and open hooks, so subclasses can change the setup steps; the view
 * and navigator are held by BasePresenterImpl and used with `!!` throughout.
 */
open class MessagesFragmentPresenter @Inject constructor(view: MessagesFragmentContract.View, navigator: MessagesFragmentContract.Navigator, private val gtmManager: GTMManager, protected var gtmMessage: GTMMessage, private val context: Context, protected var conversacionesRepository: ConversacionesRepository, private val usuarioRepository: UsuarioRepository, protected var avisoRepository: AvisoRepository) : BasePresenterImpl<MessagesFragmentContract.View, MessagesFragmentContract.Navigator>(view, navigator), MessagesFragmentContract.Presenter {

    /**
     * One instance per listener, so each register call in onResume is undone by unregisterAll with
     * the same object in onPause.
     */
    private val usuarioListener = UsuarioListener()
    private val conversacionListener = ConversacionListener()
    private val conversacionMensajeListener = ConversacionMensajeListener()
    private val avisoListener = AvisoListener()

    /**
     * Built by setupRemitente from `usuario` and its participant entry; stays null when that
     * fails, and sendMessage retries once.
     */
    private var remitente: ConversacionMensajeRemitente? = null
    protected var usuario: Usuario? = null
    protected var conversacion: Conversacion? = null
    protected var aviso: Aviso? = null
    private var contactFlowHelper: ContactFlowHelper? = null

    /**
     * Starts as the id from the navigator, then onConversacionGot overwrites it with the loaded
     * conversation's id.
     */
    protected var idConversacion: Int? = null

    private var exponentialBackoffWorker: ExponentialBackoffWorker? = null


    //Set once the conversation has been loaded and the screen has been set up
    protected var initialized = false

    override fun onViewIsReady() {
        // The worker calls runBackoffPull. onPause dereferences it with `!!`, so onViewIsReady
        // must run before the first onPause.
        exponentialBackoffWorker = ExponentialBackoffWorker( { runBackoffPull() },
                30 * 1000L, 60 * 1000L)
        initialize(navigator!!.requireIdConversacion())
    }

    /**
     * Does nothing after setup. It starts the chain: the user result reaches onUsuarioGot through
     * UsuarioListener, but only if onResume has already registered that listener.
     */
    fun initialize(idConversacion: Int) {
        if (initialized) return
        this.idConversacion = idConversacion
        RequestSenderWorker.triggerNow(DorvetixApplication.get() as Context)
        view!!.startLoading()
        usuarioRepository.get()
    }

    /**
     * The user and conversation listeners are only needed for setup, so they are dropped here.
     * setupRemitente runs before the first message fetch so that onGetAll can mark messages as
     * read. The flag is set last.
     */
    protected fun completeInitiazation() {
        if (this.conversacion!!.hasAnnouncer()) {
            setupHeader(this.conversacion!!.announcer)
        }
        view!!.showListing()
        usuarioRepository.actionHandler.unregisterAll(usuarioListener)
        conversacionesRepository.actionHandler.unregisterAll(conversacionListener)
        setupRemitente()
        startMessagePuller()
        initialized = true
    }

    protected fun setupHeader(announcer: Announcer) {
        // Reads the user from the shared repository cache, not the `usuario` field; if the cache
        // is empty, the header is left untouched.
        val usuario: Usuario? = UsuarioRepository.sharedRepository().fromCache

        if(usuario == null) return

        //The current user is the announcer, so the header shows the email of the other participant.
        if (usuario.idVendedor == announcer.id) {
            val participantes = this.conversacion!!.participantes
            if (participantes == null) {
                view!!.showMessage(R.string.unknown_error)
                navigator!!.navigateBack()
                return
            }
            // Uses the first participant whose email is not the current user's userName. If every
            // email matches, the header is never set.
            for (participante in participantes) {
                if (participante.email == usuario.userName) continue
                view!!.setHeaderImageLetter(participante.email)
                view!!.setHeaderTitle(participante.email)
                view!!.hideSubTitle()
                break
            }
        } else {
            val name = announcer.formattedName
            // A logo takes priority. Otherwise the letter image is drawn from the name, but only
            // when the name is non-empty. The title is set in every case, even when the name is
            // null.
            if (announcer.logo != null) {
                view!!.setHeaderImage(announcer.logo)
            } else if (name != null && name.isNotEmpty()){
                view!!.setHeaderImageLetter(name)
            }
            view!!.setHeaderTitle(name)
            view!!.showHeaderSubtitle()
        }
    }

    /**
     * Needs both `conversacion` and `usuario`. If the conversation has no participant matching the
     * user, it reports an unexpected error and leaves `remitente` null.
     */
    protected open fun setupRemitente() {
        if(this.conversacion == null) {
            view!!.onUnexpectedError()
            return
         }

        val participante = this.conversacion!!.getParticipanteWithUsuario(usuario)

        if(participante == null){
            view!!.onUnexpectedError()
            return
        }

        val participanteId = participante.id

        // The sender's `id` is the participant id, not the user id. The participant id is what
        // markAsRead and onMensajeInserted compare against.
        val remitenteBuilder = ConversacionMensajeRemitente.Builder()
        remitenteBuilder.idUsuario(usuario!!.id)
                .id(participanteId)
                .email(usuario!!.userName)
                .phone(usuario!!.phone)
                .name(usuario!!.name)

        // An idVendedor of 0 is treated as "not an announcer", so announcerId is left at the
        // builder's default.
        if (usuario!!.idVendedor != 0) {
            remitenteBuilder.announcerId(usuario!!.idVendedor)
        }
        this.remitente = remitenteBuilder.build()
    }

    private fun startMessagePuller() {
        getMessages()
        exponentialBackoffWorker!!.start()
    }

    override fun onResume() {
        // The button stays disabled until onTextChanged sees text.
        view!!.disableSendButton()
        if (contactFlowHelper != null) {
            contactFlowHelper!!.onResume()
        }

        avisoRepository.actionHandler.registerGet(avisoListener)
        avisoRepository.actionHandler.registerError(avisoListener)

        usuarioRepository.actionHandler.registerGet(usuarioListener)
        usuarioRepository.actionHandler.registerError(usuarioListener)

        conversacionesRepository.actionHandler.registerGet(conversacionListener)
        conversacionesRepository.actionHandler.registerError(conversacionListener)

        conversacionesRepository.mensajes().actionHandler.registerGetAll(conversacionMensajeListener)
        conversacionesRepository.mensajes().actionHandler.registerError(conversacionMensajeListener)
        conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(conversacionMensajeListener)

        // Polling restarts only after setup; before that, completeInitiazation starts it through
        // startMessagePuller.
        if (initialized) {
            exponentialBackoffWorker!!.start()
        }


    }

    override fun onPause() {
        if (contactFlowHelper != null) {
            contactFlowHelper!!.onPause()
        }
        avisoRepository.actionHandler.unregisterAll(avisoListener)
        usuarioRepository.actionHandler.unregisterAll(usuarioListener)
        conversacionesRepository.actionHandler.unregisterAll(conversacionListener)
        conversacionesRepository.mensajes().actionHandler.unregisterAll(conversacionMensajeListener)
        exponentialBackoffWorker!!.stop()
    }

    protected open fun mustShowAnnouncerInfo(): Boolean {
        // False when the current user is the announcer. For example, idVendedor 12 and
        // announcer.id 12 give false, so the toolbar opens nothing.
        return this.conversacion != null && this.conversacion!!.hasAnnouncer() && usuario!!.idVendedor != this.conversacion!!.announcer.id
    }

    protected fun mustShowAviso(): Boolean {
        return this.conversacion != null && this.conversacion!!.hasAviso()
    }

    override fun onTextChanged(text: String?) {
        // Only a non-null empty string disables the button: "" disables it, while null or "a"
        // enable it.
        if (text != null && text.isEmpty()) {
            view!!.disableSendButton()
        } else {
            view!!.enableSendButton()
        }
    }

    override fun sendMessage(message: String?) {
        gtmMessage.sendMessage()
        // Tags the insert with the NEW_MESSAGE key and this conversation's id, so
        // onMensajeInserted can recognise the echo of this send.
        val userData = UserData(USER_DATA_NEW_MESSAGE, idConversacion, 0)
        if (remitente == null) {
            setupRemitente()
        }

        if (remitente == null) {
            // If the sender still can't be built, the alert's callback leaves the screen.
            view!!.showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server_new) { view -> navigator!!.navigateBack() }
            return
        }

        // A contact event is counted only when the listing's announcer is not the sender's own
        // announcerId.
        if (aviso != null && aviso!!.idAnunciante != remitente!!.announcerId) {
            gtmMessage.sendContact()
        }

        val mensaje = ConversacionMensaje(message, remitente)
        conversacionesRepository.mensajes().add(conversacion, mensaje, userData)
        // The message is handed to the view right after `add` is called, before any insert
        // callback arrives; onMensajeInserted later passes the stored message.
        view!!.onMessageSending(mensaje)
        exponentialBackoffWorker!!.resetDelay()
    }

    override fun onToolbarClicked() {
        if (mustShowAnnouncerInfo()) {
            gtmMessage.seeAnnouncerInfo()
            // The returned helper is kept so that onResume and onPause can forward lifecycle calls
            // to it.
            contactFlowHelper = navigator!!.navigateToAnnouncerInfo(this.conversacion!!.aviso, this.conversacion!!.announcer.id, object : ContactFlowHelper.Listener {
                override fun showLoading() {
                    view!!.startLoading()
                }

                override fun hideLoading() {
                    view!!.stopLoading()
                }

                override fun onError(e: RepositoryError) {
                    view!!.showMessage(e.message)
                }
            })
        }
    }

    override fun onAvisoClick() {
        if (mustShowAviso()) {
            // The listing must also have arrived through onAvisoGot; until then, clicks are
            // ignored.
            if (aviso != null) {
                gtmMessage.gotoAviso()
                navigator!!.navigateToAvisoDetails(aviso)
            }
        }
    }

    protected open fun runBackoffPull() {
        // Skips the poll before setup completes and while there is no internet connection.
        if(!this.initialized || !ConnectionManager.sharedManager().isInternetConnected) return
        conversacionesRepository.mensajes().clearMemoryCache()
        getMessages()
    }

    private fun getMessages() {
        // Asynchronous; the list arrives in ConversacionMensajeListener.onGetAll.
        conversacionesRepository.mensajes().getAll(idConversacion!!)
    }

    /**
     * Second step of the chain. If the user is null, it is still stored, and onConversacionGot
     * then drops the conversation result.
     */
    protected open fun onUsuarioGot(usuario: Usuario?) {
        if (this.initialized) return
        view!!.onUsuarioGot(usuario)
        this.usuario = usuario
        conversacionesRepository.get(idConversacion!!)
    }

    protected open fun onAvisoGot(aviso: Aviso?) {
        // Read by onAvisoClick and by the contact check in sendMessage.
        this.aviso = aviso
    }

    /**
     * Third step. It uses only the first conversation in the result; a pageCount of 0 leaves the
     * screen loading.
     */
    protected open fun onConversacionGot(conversaciones: ConversacionesResult) {
        //We need the user first
        if (usuario == null) return

        if (initialized) return

        if (conversaciones.pageCount == 0) return

        this.conversacion = conversaciones.getConversacion(0)
        this.idConversacion = conversacion!!.id

        // The listing request is asynchronous, and setup finishes without waiting for it. Without
        // a linked listing, the view gets an empty Conversacion carrying whatever `aviso` holds.
        if (conversacion!!.hasAviso()) {
            avisoRepository.get(conversacion!!.aviso.id)
            view!!.setConversacion(this.conversacion!!)
        } else {
            val conversacion = Conversacion()
            conversacion.aviso = this.aviso
            view!!.setConversacion(conversacion)
        }

        completeInitiazation()

    }

    /**
     * Every insert resets the poll delay, but the view only receives inserts tagged by sendMessage
     * for this conversation.
     */
    protected open fun onMensajeInserted(mensaje: ConversacionMensaje, userData: UserData?) {
        exponentialBackoffWorker!!.resetDelay()
        if (userData != null && userData.id == USER_DATA_NEW_MESSAGE && userData.intValue1 == idConversacion) {
            // Marks the conversation read only when the inserted message's sender differs from the
            // current participant.
            if (this.remitente != null && this.remitente!!.id != mensaje.remitente.id) {
                conversacionesRepository.markAsRead(this.remitente!!.id, idConversacion!!)
            }
            view!!.onMessageInserted(mensaje)
        }
    }

    /**
     * Returns null before setup or when there are no participants; otherwise it returns the first
     * participant whose email differs from the user's.
     */
    private fun getOtherParticipante(): ConversacionParticipante? {
        if (initialized) {
            for (participante in conversacion!!.participantes ?: return null) {
                if (participante.email != usuario!!.userName) return participante
            }
        }
        return null
    }

    private inner class ConversacionMensajeListener : ActionListener.Error, ActionListener.GetAll<ConversacionMensaje>, ActionListener.InsertOrUpdate<ConversacionMensaje> {
        /**
         * Lists for other conversations are ignored by comparing the parent id with
         * `idConversacion`. Each accepted list marks the conversation read when the sender is
         * known.
         */
        override fun onGetAll(list: List<ConversacionMensaje>?, parent: Parent?, userData: UserData?) {

            //We need the conversation id first
            if (idConversacion == null) return
            if (parent == null || parent.id != idConversacion) return

            if (remitente != null) {
                conversacionesRepository.markAsRead(remitente!!.id, idConversacion!!)
            }

            view!!.stopLoading()
            view!!.onMensajesLoaded(list, getOtherParticipante())
        }

        override fun onError(repositoryError: RepositoryError, userData: UserData?) {
            view!!.showMessage(repositoryError.message)
        }

        override fun onInsertedOrUpdate(conversacionMensaje: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            this@MessagesFragmentPresenter.onMensajeInserted(conversacionMensaje!!, userData)
        }

        /**
         * Offline inserts follow the same path as confirmed ones.
         */
        override fun onInsertedOrUpdateOffline(conversacionMensaje: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(conversacionMensaje, parent, userData)
        }
    }

    private inner class AvisoListener : ActionListener.Error, ActionListener.Get<Aviso> {
        override fun onError(repositoryError: RepositoryError?, userData: UserData?) {
            // Stops the loading indicator as well, since the listing request can fail during
            // setup.
            view!!.stopLoading()
            view!!.showMessage(repositoryError?.message)
        }

        override fun onGet(result: Aviso?, parent: Parent?, userData: UserData?) {
            this@MessagesFragmentPresenter.onAvisoGot(result)
        }

    }

    private inner class UsuarioListener : ActionListener.Error, ActionListener.Get<Usuario> {

        override fun onError(repositoryError: RepositoryError?, userData: UserData?) {
            view!!.showMessage(repositoryError?.message)
            view!!.stopLoading()
        }

        override fun onGet(result: Usuario?, parent: Parent?, userData: UserData?) {
            this@MessagesFragmentPresenter.onUsuarioGot(result)
        }
    }

    private inner class ConversacionListener : ActionListener.Get<ConversacionesResult>, ActionListener.Error {
        override fun onError(repositoryError: RepositoryError?, userData: UserData?) {
            view!!.showMessage(repositoryError?.message)
            view!!.stopLoading()
        }

        override fun onGet(conversacionesResult: ConversacionesResult?, parent: Parent?, userData: UserData?) {
            // Assumes the repository never delivers a null result.
            this@MessagesFragmentPresenter.onConversacionGot(conversacionesResult!!)
        }
    }

    companion object {

        /**
         * Matched against UserData.id in onMensajeInserted to tell this screen's sends apart from
         * other inserts.
         */
        private val USER_DATA_NEW_MESSAGE = "MensajesPresenter.NEW_MESSAGE"
    }
}
