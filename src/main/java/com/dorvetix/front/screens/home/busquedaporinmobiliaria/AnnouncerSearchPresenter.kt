/*
 * Runs a screen that searches announcers by a text query, with paging and two sort orders, and
 * starts contact flows (phone, WhatsApp, text) through a ContactFlowOrchestrator. Search requests
 * go out through searchAnnouncerRepository from onSearch, onSortChanged, loadNewPage, the
 * deep-link path and reconnection. Responses come back to AnnouncerListener, which is registered
 * in onResume and removed in onPause. The presenter also serves as the orchestrator's data
 * provider, message sender and listener registry. It stores success and error callbacks per
 * request id and matches repository responses back to them through UserData. currentQuery,
 * currentPage, currentSort and searchResult are shared by all search paths and are reset together
 * whenever a new list starts.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import android.content.Intent

import com.dorvetix.core.analyitics.GTMAnnouncerSearch
import com.dorvetix.core.analyitics.GTMContactImpl
import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.ContactFlowRepositoryListener
import com.dorvetix.core.contactflow.contracts.ContactMessageSender
import com.dorvetix.core.contactflow.contracts.UiStateCallback
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.AnnouncerSearchResult
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.network.ConnectionManagerChangesDelegate
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.SearchAnnouncerRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType

import javax.inject.Inject

/**
 * The view and navigator go to BasePresenterImpl, which exposes them as the nullable view and
 * navigator used throughout. Every UI call is skipped once they are gone.
 */
class AnnouncerSearchPresenter @Inject constructor(
    view: AnnouncerSearchContract.View,
    navigator: AnnouncerSearchContract.Navigator,
    val searchAnnouncerRepository: SearchAnnouncerRepository,
    private val announcerRepository: AnnouncerRepository,
    private val usuarioRepository: UsuarioRepository,
    private val conversacionesRepository: ConversacionesRepository,
    private val gtmAnnouncerSearch: GTMAnnouncerSearch,
    private val connectionManager: ConnectionManager,
    private val gtmContactImpl: GTMContactImpl
) : BasePresenterImpl<AnnouncerSearchContract.View, AnnouncerSearchContract.Navigator>(view, navigator),
    AnnouncerSearchContract.Presenter,
    UiStateCallback,
    ContactDataProvider,
    ContactMessageSender,
    ContactFlowRepositoryListener {

    /**
     * Kept in fields so that register and unregisterAll receive the same instance.
     */
    private val announcerListener = AnnouncerListener()
    private val connectionListener = ConnectionListener()

    /**
     * Starts as an empty string, so onSearch("") returns without searching, while onSearch(null)
     * does search.
     */
    var currentQuery: String? = ""
    /**
     * 2 is the value mapSortTypeToInt gives INMUEBLES_PUBLICADOS, so that is the initial sort.
     */
    var currentSort: Int = 2
    /**
     * Zero-based page index. loadNewPage increments it, and AnnouncerListener.onError steps it
     * back after a failed later page.
     */
    var currentPage: Int = 0
    /**
     * Null means the next response starts a fresh list that replaces the shown results; non-null
     * means the next response is appended. Every new query or sort sets it back to null.
     */
    private var searchResult: AnnouncerSearchResult? = null
    /**
     * onResume runs on every resume, so this flag limits the deep-link search to one run per
     * presenter.
     */
    private var firstSearch: Boolean = true

    /**
     * Created on the first contact click and reused afterwards, with reset() clearing the previous
     * flow.
     */
    private var contactFlowOrchestrator: ContactFlowOrchestrator? = null

    // ── Pending contact-flow callbacks, keyed by request id ─────────────

    private val contactAnnouncerCallbacks = mutableMapOf<String, Pair<((Announcer) -> Unit)?, ((RepositoryError) -> Unit)?>>()
    /**
     * Keyed by the request id passed as UserData. A second request with the same id overwrites the
     * earlier pair before it fires.
     */
    private val contactUsuarioCallbacks = mutableMapOf<String, Pair<((Usuario) -> Unit)?, ((RepositoryError) -> Unit)?>>()
    private val contactMessageCallbacks = mutableMapOf<String, Pair<((ConversacionMensajeOrphan) -> Unit)?, ((RepositoryError) -> Unit)?>>()

    private val contactAnnouncerListener = ContactAnnouncerListener()
    private val contactUsuarioListener = ContactUsuarioListener()
    private val contactMessageListener = ContactMessageListener()

    /**
     * Set by registerListeners and cleared by unregisterListeners. While these are null, the inner
     * listeners still run the stored pairs but skip forwarding.
     */
    private var contactAnnouncerReceived: ((Announcer?, String) -> Unit)? = null
    private var contactAnnouncerError: ((RepositoryError, String) -> Unit)? = null
    private var contactUsuarioReceived: ((Usuario?, String) -> Unit)? = null
    private var contactUsuarioError: ((RepositoryError, String) -> Unit)? = null
    private var contactMessageSent: ((ConversacionMensajeOrphan, String) -> Unit)? = null
    private var contactMessageError: ((RepositoryError, String) -> Unit)? = null

    // ── Lifecycle ───────────────────────────────────────────────────────

    override fun onViewIsReady() {
        gtmAnnouncerSearch.showAnnouncerSearch()
    }

    override fun onResume() {
        // The listener is registered before the deep-link search below is issued.
        searchAnnouncerRepository.actionHandler.registerGet(announcerListener)
        searchAnnouncerRepository.actionHandler.registerError(announcerListener)
        connectionManager.addTargetForChanges(connectionListener)
        // Passes the lifecycle on to the flow only if one has been started.
        contactFlowOrchestrator?.onResume()

        // Trigger deep-link search once, after listeners are wired up
        val query = navigator?.querySearchString
        // Example: a first resume with query "casa" searches and clears the flag; later resumes
        // with the same query do nothing.
        if (query != null && firstSearch) {
            firstSearch = false
            searchFromDeepLink(query)
        }
    }

    /**
     * Same reset as onSearch, but without the same-query check, and it also writes the query into
     * the search field.
     */
    private fun searchFromDeepLink(query: String?) {
        if (query == null) return

        gtmAnnouncerSearch.searchAnnouncer()
        view?.startLoading()
        currentQuery = query
        currentPage = 0
        searchResult = null
        searchAnnouncerRepository.search(query, 0, currentSort)
        view?.setEdtAnnouncerName(query)
    }

    override fun onPause() {
        // unregisterAll drops both the get and error registrations, so responses arriving while
        // paused do not reach AnnouncerListener.
        searchAnnouncerRepository.actionHandler.unregisterAll(announcerListener)
        connectionManager.removeTarget(connectionListener)
        contactFlowOrchestrator?.onPause()
    }

    // ── Search ──────────────────────────────────────────────────────────

    override fun onSearch(query: String?) {
        // Example: searching "abc" twice sends one request; a sort change does not update
        // currentQuery, so it does not defeat this check.
        if (currentQuery == query) return

        gtmAnnouncerSearch.searchAnnouncer()
        view?.startLoading()
        currentQuery = query
        currentPage = 0
        // Clearing this makes AnnouncerListener.onGet treat the next response as a new first page.
        searchResult = null
        searchAnnouncerRepository.search(query, 0, currentSort)
    }

    // ── Announcer card ──────────────────────────────────────────────────

    override fun onVerTelefonoClicked(announcer: Announcer?) {
        if (announcer == null) return
        // Of the three contact actions, only the phone action records this analytics event.
        gtmAnnouncerSearch.seeAnnouncerInfo()
        startContactFlow(announcer, ContactType.PHONE)
    }

    override fun onWhatsAppClicked(announcer: Announcer?) {
        if (announcer == null) return
        startContactFlow(announcer, ContactType.WHATSAPP)
    }

    override fun onContactarClicked(announcer: Announcer?) {
        if (announcer == null) return
        startContactFlow(announcer, ContactType.TEXT)
    }

    // ── Contact flow ────────────────────────────────────────────────────

    private fun startContactFlow(announcer: Announcer, contactType: ContactType) {
        // Both the activity and the base context are required; if either is unavailable, the click
        // is ignored without feedback.
        val activity = view?.getActivity() ?: return
        val baseContext = view?.requireBaseContext() ?: return

        if (contactFlowOrchestrator == null) {
            contactFlowOrchestrator = ContactFlowOrchestrator()
        } else {
            contactFlowOrchestrator?.reset()
        }

        // Non-null here, because the branch above either created it or kept the existing one.
        val cfo = contactFlowOrchestrator!!
        // The presenter itself is passed in several positions because it implements the
        // contact-flow interfaces that ContactFlowOrchestrator takes. configure must run before
        // start.
        cfo.configure(
            contactType,
            activity,
            null,
            baseContext,
            gtmContactImpl,
            this,
            announcer,
            announcer.id,
            false,
            this,
            this,
            this
        )
        cfo.start()
    }

    // ── Ver avisos ──────────────────────────────────────────────────────

    override fun onVerAvisos(announcer: Announcer?) {
        if (announcer == null) return
        // An announcer with zero or negative avisosPublicados neither logs analytics nor
        // navigates.
        if (announcer.avisosPublicados <= 0) return
        gtmAnnouncerSearch.seeAnnouncerAvisos()
        navigator?.navigateToAnnouncerAvisosList(announcer)
    }

    // ── Solicitar tasacion ──────────────────────────────────────────────

    override fun onSolicitarTasacionClicked(announcer: Announcer?) {
        if (announcer == null) return
        navigator?.navigateToTasacion(announcer)
    }

    // ── Sort ────────────────────────────────────────────────────────────

    override fun onSortChanged(sortType: AnnouncerSortType) {
        val sortValue = mapSortTypeToInt(sortType)
        // Selecting the sort already in use does nothing, so results and page are kept.
        if (currentSort == sortValue) return
        currentSort = sortValue
        currentPage = 0
        searchResult = null
        // With no query, only the stored sort changes, and the next onSearch uses it.
        if (currentQuery.isNullOrEmpty()) return
        view?.startLoading()
        searchAnnouncerRepository.search(currentQuery, currentPage, currentSort)
    }

    private fun mapSortTypeToInt(sortType: AnnouncerSortType): Int {
        // Example: NOMBRE gives 1 and INMUEBLES_PUBLICADOS gives 2. The when covers both enum
        // values with no else branch.
        return when (sortType) {
            AnnouncerSortType.NOMBRE -> 1
            AnnouncerSortType.INMUEBLES_PUBLICADOS -> 2
        }
    }

    // ── Scroll pagination ───────────────────────────────────────────────

    override fun loadNewPage() {
        // Increments before the request, without checking hasMoreData. If this page fails,
        // AnnouncerListener.onError decrements it again.
        currentPage++
        searchAnnouncerRepository.search(currentQuery, currentPage, currentSort)
    }

    override fun hasMoreData(): Boolean {
        // Returns false until a first response has been stored, so paging cannot begin before the
        // first page.
        return searchResult?.hasMoreData() ?: false
    }

    // ── UiStateCallback ─────────────────────────────────────────────────

    override fun showLoading() {
        view?.startLoading()
    }

    override fun hideLoading() {
        view?.stopLoading()
    }

    override fun onError(error: RepositoryError) {
        view?.showMessage(error?.message)
    }

    // ── ContactDataProvider ─────────────────────────────────────────────

    override fun getAnnouncerFromCache(id: Int): Announcer? {
        // Returns null for every id; this presenter keeps no announcer cache.
        return null
    }

    override fun getAnnouncer(
        id: Int,
        userDataId: String,
        onSuccess: (Announcer) -> Unit,
        onError: (RepositoryError) -> Unit
    ) {
        // The request id travels as the UserData id, which ContactAnnouncerListener reads to find
        // the matching pair.
        val userData = UserData(userDataId)
        // Stored before the request is sent, so a response delivered immediately can still find
        // its pair.
        contactAnnouncerCallbacks[userDataId] = Pair(onSuccess, onError)
        announcerRepository.get(id, userData)
    }

    override fun getUsuario(
        userDataId: String,
        onSuccess: (Usuario) -> Unit,
        onError: (RepositoryError) -> Unit
    ) {
        val userData = UserData(userDataId)
        // Same id-keyed pattern as getAnnouncer, but against usuarioRepository.
        contactUsuarioCallbacks[userDataId] = Pair(onSuccess, onError)
        usuarioRepository.get(userData)
    }

    override fun getUsuarioFromCache(): Usuario? {
        return usuarioRepository.fromCache
    }

    // ── ContactMessageSender ────────────────────────────────────────────

    override fun sendMessage(
        message: ConversacionMensajeOrphan,
        userDataId: String,
        onSuccess: (ConversacionMensajeOrphan) -> Unit,
        onError: (RepositoryError) -> Unit
    ) {
        val userData = UserData(userDataId)
        contactMessageCallbacks[userDataId] = Pair(onSuccess, onError)
        // The reply arrives through ContactMessageListener, either as an insert, online or
        // offline, or as an error.
        conversacionesRepository.mensajes().addOrphan(message, userData)
    }

    // ── ContactFlowRepositoryListener ───────────────────────────────────

    override fun registerListeners(
        onAnnouncerReceived: (Announcer?, String) -> Unit,
        onUsuarioReceived: (Usuario?, String) -> Unit,
        onMessageSent: (ConversacionMensajeOrphan, String) -> Unit,
        onAnnouncerError: (RepositoryError, String) -> Unit,
        onUsuarioError: (RepositoryError, String) -> Unit,
        onMessageError: (RepositoryError, String) -> Unit
    ) {
        // These are only forwarding targets; the per-request pairs in the maps are handled
        // separately.
        contactAnnouncerReceived = onAnnouncerReceived
        contactAnnouncerError = onAnnouncerError
        contactUsuarioReceived = onUsuarioReceived
        contactUsuarioError = onUsuarioError
        contactMessageSent = onMessageSent
        contactMessageError = onMessageError

        // These listeners sit on the shared repositories, so they also receive responses to
        // requests this presenter never stored.
        announcerRepository.actionHandler.registerGet(contactAnnouncerListener)
        announcerRepository.actionHandler.registerError(contactAnnouncerListener)
        usuarioRepository.actionHandler.registerGet(contactUsuarioListener)
        usuarioRepository.actionHandler.registerError(contactUsuarioListener)
        conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(contactMessageListener)
        conversacionesRepository.mensajes().actionHandler.registerError(contactMessageListener)
    }

    /**
     * Clears the forwarding targets and then unregisters. Pairs still in the maps stay there until
     * a matching response arrives.
     */
    override fun unregisterListeners() {
        contactAnnouncerReceived = null
        contactAnnouncerError = null
        contactUsuarioReceived = null
        contactUsuarioError = null
        contactMessageSent = null
        contactMessageError = null

        announcerRepository.actionHandler.unregisterAll(contactAnnouncerListener)
        usuarioRepository.actionHandler.unregisterAll(contactUsuarioListener)
        conversacionesRepository.mensajes().actionHandler.unregisterAll(contactMessageListener)
    }

    // ── Callback listeners ──────────────────────────────────────────────

    private inner class ContactAnnouncerListener : ActionListener.Get<Announcer>, ActionListener.Error {
        /**
         * Responses without UserData are dropped. The pair runs at most once because it is
         * removed, and forwarding happens even when no pair was stored for that id.
         */
        override fun onGet(response: Announcer, parent: Parent?, userData: UserData?) {
            val requestId = userData?.id ?: return
            contactAnnouncerCallbacks[requestId]?.first?.invoke(response)
            contactAnnouncerCallbacks.remove(requestId)
            contactAnnouncerReceived?.invoke(response, requestId)
        }

        /**
         * Error counterpart: it runs the stored error lambda, removes the entry and forwards the
         * error with the id.
         */
        override fun onError(repositoryError: RepositoryError, userData: UserData?) {
            val requestId = userData?.id ?: return
            contactAnnouncerCallbacks[requestId]?.second?.invoke(repositoryError)
            contactAnnouncerCallbacks.remove(requestId)
            contactAnnouncerError?.invoke(repositoryError, requestId)
        }
    }

    private inner class ContactUsuarioListener : ActionListener.Get<Usuario>, ActionListener.Error {
        /**
         * Same pattern as ContactAnnouncerListener, applied to user lookups.
         */
        override fun onGet(response: Usuario, parent: Parent?, userData: UserData?) {
            val requestId = userData?.id ?: return
            contactUsuarioCallbacks[requestId]?.first?.invoke(response)
            contactUsuarioCallbacks.remove(requestId)
            contactUsuarioReceived?.invoke(response, requestId)
        }

        override fun onError(repositoryError: RepositoryError, userData: UserData?) {
            val requestId = userData?.id ?: return
            contactUsuarioCallbacks[requestId]?.second?.invoke(repositoryError)
            contactUsuarioCallbacks.remove(requestId)
            contactUsuarioError?.invoke(repositoryError, requestId)
        }
    }

    private inner class ContactMessageListener : ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {
        override fun onInsertedOrUpdate(mensaje: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            val requestId = userData?.id ?: return
            // Only ConversacionMensajeOrphan instances are delivered; other message types end here
            // without touching the map.
            val orphan = mensaje as? ConversacionMensajeOrphan ?: return
            contactMessageCallbacks[requestId]?.first?.invoke(orphan)
            contactMessageCallbacks.remove(requestId)
            contactMessageSent?.invoke(orphan, requestId)
        }

        override fun onInsertedOrUpdateOffline(mensaje: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            // An offline insert is handled exactly like an online one, so the flow sees the
            // message as sent either way.
            onInsertedOrUpdate(mensaje, parent, userData)
        }

        override fun onError(repositoryError: RepositoryError, userData: UserData?) {
            val requestId = userData?.id ?: return
            contactMessageCallbacks[requestId]?.second?.invoke(repositoryError)
            contactMessageCallbacks.remove(requestId)
            contactMessageError?.invoke(repositoryError, requestId)
        }
    }

    // ── Activity result ─────────────────────────────────────────────────

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes reach the orchestrator; the Intent data is not used.
        contactFlowOrchestrator?.handleLoginResult(requestCode, resultCode)
    }

    // ── Inner action listener for search ────────────────────────────────

    inner class AnnouncerListener : ActionListener.Get<AnnouncerSearchResult>, ActionListener.Error {
        /**
         * Example: a first response with an empty list shows the empty state. A page-1 response
         * calls addResults, and searchResult now holds the newest page, so hasMoreData follows
         * that page.
         */
        override fun onGet(response: AnnouncerSearchResult?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            view?.hideKeyBoard()

            // A null response shows the empty state even on a later page, and searchResult keeps
            // its previous value.
            if (response == null) {
                view?.showEmptyState()
                return
            }

            if (searchResult == null) {
                searchResult = response
                if (searchResult!!.results.isEmpty()) {
                    view?.showEmptyState()
                } else {
                    view?.showResults(searchResult)
                }
            } else {
                searchResult = response
                view?.addResults(searchResult)
            }
        }

        override fun onError(repositoryError: RepositoryError?, userData: UserData?) {
            val currentView = view ?: return
            currentView.stopLoading()
            currentView.hideKeyBoard()

            // A status code of -1 on page 0 opens the mandatory dialog: retry repeats the same
            // query, page and sort, and cancel finishes the screen. Any other error, or any later
            // page, only shows the message.
            if (repositoryError?.statusCode == -1 && currentPage == 0) {
                currentView.showNoConnectionDialogMandatory(object :
                    DialogUtils.NoConnectionDialogListenerMandatory {
                    override fun onRetry() {
                        currentView.startLoading()
                        searchAnnouncerRepository.search(currentQuery, currentPage, currentSort)
                    }

                    override fun onCancel() {
                        currentView.finish()
                    }
                })
            } else {
                // A failed later page is requested again on the next scroll.
                if (currentPage > 0) currentPage--
                currentView.showMessage(repositoryError?.message)
            }
        }
    }

    // ── Connection listener ─────────────────────────────────────────────

    private inner class ConnectionListener : ConnectionManagerChangesDelegate {
        /**
         * Every loss or failure callback reports disconnected; only onInternetConnectionResumed
         * reports connected.
         */
        override fun onInternetConnectionLost() {
            view?.updateConnectionState(false)
        }

        override fun onInternetAuthenticationFailed() {
            view?.updateConnectionState(false)
        }

        override fun onInternetConnectionLostSpecial() {
            view?.updateConnectionState(false)
        }

        override fun onInternetConnectionResumed() {
            view?.updateConnectionState(true)
            // Re-issues the request for the current query, page and sort once the connection
            // returns, unless results are already shown. The result goes through AnnouncerListener
            // like any other response.
            if (searchResult != null) return
            searchAnnouncerRepository.search(currentQuery, currentPage, currentSort)
        }

        override fun onInternetConnectionFailed() {
            view?.updateConnectionState(false)
        }
    }
}
