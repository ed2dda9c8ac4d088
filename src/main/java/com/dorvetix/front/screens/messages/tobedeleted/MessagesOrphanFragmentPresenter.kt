/*
 * Extends the messages presenter so it can chat about an aviso before any server conversation
 * exists. Loading runs as a chain: the aviso id comes from the navigator, then the user triggers
 * the aviso request, the aviso triggers the announcer request, and the announcer triggers the
 * conversation lookup. If the lookup does not give exactly one page, the presenter switches to
 * orphan mode. In that mode it builds a local OrphanConversacion, sends messages with addOrphan,
 * and skips sender setup and backoff polling. Once the initialized flag is set, later user and
 * aviso callbacks are ignored.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMMessage
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.model.messages.ConversacionesResult
import com.dorvetix.core.model.messages.OrphanConversacion
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import javax.inject.Inject

class MessagesOrphanFragmentPresenter
@Inject constructor(
    view: MessagesFragmentContract.View,
    navigator: MessagesFragmentContract.Navigator,
    gtmManager: GTMManager,
    gtmMessage: GTMMessage,
    context: Context,
    conversacionesRepository: ConversacionesRepository,
    usuarioRepository: UsuarioRepository,
    avisoRepository: AvisoRepository,
    private val announcerRepository: AnnouncerRepository
) : MessagesFragmentPresenter(
    view, navigator, gtmManager, gtmMessage, context, conversacionesRepository,
    usuarioRepository, avisoRepository
) {

    // Stays 0 until onViewIsReady reads it, so the aviso request in onUsuarioGot needs
    // onViewIsReady to have run first.
    private var idAviso: Int = 0
    private var announcer: Announcer? = null
    private val announcerListener = AnnouncerListener()
    // Set to true only in onConversacionGot and never reset; every override below branches on it.
    private var isOrphan = false

    override fun onViewIsReady() {
        super.onViewIsReady()
        idAviso = navigator!!.requireIdAviso()
    }

    override fun onResume() {
        super.onResume()
        // The announcer listener is registered only while the screen is resumed, and onPause
        // removes it.
        announcerRepository.actionHandler.registerGet(announcerListener)
        announcerRepository.actionHandler.registerError(announcerListener)
    }

    override fun onPause() {
        super.onPause()
        announcerRepository.actionHandler.unregisterAll(announcerListener)
    }

    override fun setupRemitente() {
        if (!isOrphan) {
            super.setupRemitente()
        }
    }

    override fun sendMessage(message: String?) {
        if (!isOrphan) {
            super.sendMessage(message)
        } else {
            // Orphan messages carry the aviso id and the user's userName as the interested email;
            // usuario!! throws if no user has been loaded yet.
            val builder = ConversacionMensajeOrphan.Builder()
            builder.idAviso(idAviso)
                .emailInteresado(usuario!!.userName)
                .content(message)
                .setTypeText()
            val conversacionMensajeOrphan = builder.build()
            conversacionesRepository.mensajes().addOrphan(conversacionMensajeOrphan)
            view?.onMessageSending(conversacionMensajeOrphan)
            navigator?.requireGTMContact()?.apply {
                completeContactText()
                completeContactMarkrting()
            }
        }
    }

    override fun mustShowAnnouncerInfo(): Boolean {
        if (!isOrphan) {
            return super.mustShowAnnouncerInfo()
        }
        // In orphan mode the announcer info needs a conversation, a user and an aviso on that
        // conversation, and it stays hidden when the user is the aviso's seller. For example,
        // idVendedor 7 against idAnunciante 7 gives false.
        var showAnnouncerInfo = conversacion != null
                && usuario != null
                && conversacion!!.hasAviso()
        if (showAnnouncerInfo) {
            showAnnouncerInfo = usuario == null ||
                    usuario!!.idVendedor != conversacion!!.aviso.idAnunciante
        }
        return showAnnouncerInfo
    }

    override fun onUsuarioGot(usuario: Usuario?) {
        // Once initialized is true, for instance after the orphan branch of onConversacionGot,
        // repeated user callbacks do not restart the chain.
        if (initialized) {
            return
        }
        view?.onUsuarioGot(usuario)
        this.usuario = usuario
        avisoRepository.get(idAviso)
    }

    override fun onAvisoGot(aviso: Aviso?) {
        if (initialized) {
            return
        }
        // super runs before this.aviso is assigned, so the base handling sees the field as it was
        // before this aviso arrived.
        super.onAvisoGot(aviso)
        this.aviso = aviso
        // Without an aviso or its idAnunciante the chain continues with no announcer.
        val idAnunciante = aviso?.idAnunciante
        if (idAnunciante != null) {
            this.announcerRepository[idAnunciante]
        } else {
            onAnnouncerGot(null)
        }
    }

    // The announcer may be null here, because of a missing idAnunciante. With an aviso, the chain
    // goes on to the conversation lookup; without one, only a handled exception is recorded, with
    // context keys, and nothing more is requested.
    private fun onAnnouncerGot(announcer: Announcer?) {
        this.announcer = announcer
        if (aviso != null) {
            conversacionesRepository.findWithAviso(aviso!!.id)
        } else {
            val map = HashMap<String, Any?>()
            map["Aviso"] = "null"
            if (announcer == null) {
                map["Announcer"] = "null"
            } else {
                map["Announcer id"] = "null"
                map["Announcer formatted name"] = "null"
            }
            if (usuario != null) {
                map["Usuario id"] = usuario!!.id
                map["Usuario name"] = usuario!!.userName
            }
            NewRelicHelper.recordHandledException(Exception("Aviso viene null"), map)
        }
    }

    override fun onConversacionGot(result: ConversacionesResult) {
        // No single existing conversation for this aviso: continue with a local orphan one
        if (result.pageCount != 1) {
            isOrphan = true
            // The header is set only if an announcer was found; idConversacion is copied from the
            // new local conversation, so the later steps use its id.
            conversacion = OrphanConversacion().apply {
                aviso = this@MessagesOrphanFragmentPresenter.aviso
            }
            if (announcer != null) {
                setupHeader(announcer!!)
            }
            view?.showListing()
            idConversacion = conversacion!!.id
            if (view != null) {
                view?.stopLoading()
            }
            initialized = true
            return
        }
        super.onConversacionGot(result)
    }

    // No server-side conversation exists in orphan mode, so there is nothing to poll.
    override fun runBackoffPull() {
        if (!isOrphan) {
            super.runBackoffPull()
        }
    }

    override fun onMensajeInserted(
        conversacionMensaje: ConversacionMensaje, userData: UserData?
    ) {
        if (!isOrphan) {
            super.onMensajeInserted(conversacionMensaje, userData)
        } else {
            view?.onMessageInserted(conversacionMensaje)
            // After an orphan insert, the message is shown and page 0 of size 1 is requested in
            // Reciente order.
            conversacionesRepository.getPage(0, 1, ConversacionesRepository.SortMessage.Reciente)
        }
    }

    // Bridges the announcer repository callbacks: a successful get continues the loading chain,
    // while an error stops the loading indicator, shows the message, and leaves the chain
    // unfinished.
    private inner class AnnouncerListener :
        ActionListener.Get<Announcer>,
        ActionListener.Error {

        override fun onGet(
            announcer: Announcer?,
            parent: Parent?,
            userData: UserData?
        ) {
            onAnnouncerGot(announcer)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(error?.message)
        }
    }
}
