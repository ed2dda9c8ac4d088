/*
 * Runs the pending-invitations screen by tying repository callbacks to view updates. onResume
 * registers two listeners with the repository's handlers and loads the list, and onPause removes
 * them. Accept and reject send a status change tagged with a UserData id, with the board stored
 * inside it. The member listener matches that id, refreshes the list, and after an accept shows
 * the invitation dialog. When that dialog is dismissed, the presenter navigates to the board's
 * details.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

internal class TablerosFavoritosPendingPresenter @Inject constructor(
    view: TablerosFavoritosPendingContract.View,
    navigator: TablerosFavoritosPendingContract.Navigator,
    private val repository: TableroFavoritoRepository
) : BasePresenterImpl<TablerosFavoritosPendingContract.View, TablerosFavoritosPendingContract.Navigator>(
    view, navigator
), TablerosFavoritosPendingContract.Presenter {

    companion object {
        /**
         * Volatile UserData key that carries the board from handleInvitation to the success
         * callback.
         */
        private const val KEY_TABLERO = "ATTACHED_TABLERO"
        /**
         * These ids tag this presenter's invitation requests, so the member listener reacts only
         * to its own callbacks and ignores other insert or update events.
         */
        private const val USER_DATA_INVITATION_ACCEPT = "TablerosFavoritosPendingPresenter.USER_DATA_INTEGRANTE_INVITATION_ACCEPT"
        private const val USER_DATA_INVITATION_REJECT = "TablerosFavoritosPendingPresenter.USER_DATA_INTEGRANTE_INVITATION_REJECT"
    }

    /**
     * Both listeners stay null until onViewIsReady runs, and onResume registers whatever these
     * fields hold at that moment.
     */
    private var tablerosListener: TablerosPendientesListener? = null
    private var integranteListener: IntegranteInvitacionListener? = null

    // BasePresenterImpl

    override fun onViewIsReady() {
        // onPause unregisters whichever instances these fields hold, so they must be the same
        // objects that onResume registered.
        tablerosListener = TablerosPendientesListener()
        integranteListener = IntegranteInvitacionListener()

    }

    override fun onResume() {
        // The listeners are registered before refresh() so the getAll result has a receiver.
        repository.tablerosPendientes().actionHandler.apply {
            registerGetAll(tablerosListener)
            registerError(tablerosListener)
        }
        repository.integrantes().actionHandler.apply {
            registerInsertOrUpdate(integranteListener)
            registerError(integranteListener)
        }

        refresh()
    }

    override fun onPause() {
        repository.tablerosPendientes().actionHandler.unregisterAll(tablerosListener)
        repository.integrantes().actionHandler.unregisterAll(integranteListener)
    }

    /**
     * Each refresh clears the pending list's memory cache and then requests all pending boards
     * plus the board summary. Results arrive later through TablerosPendientesListener.
     */
    fun refresh() {
        runIfEnabled {
            view?.startLoading()
            repository.tablerosPendientes().clearMemoryCache()
            repository.tablerosPendientes().getAll()
            repository.resumenTableros().getResumen()
        }
    }

    /**
     * Unlike refresh, this clears the whole repository's memory cache first.
     */
    override fun reset() {
        repository.clearMemoryCache()
        refresh()
    }

    // SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        refresh()
    }

    // TablerosFavoritosPendingContract.Presenter

    override fun onAcceptedClicked(tablero: TableroFavorito) {
        handleInvitation(tablero, InvitationStatus.ACCEPTED,  USER_DATA_INVITATION_ACCEPT)
    }

    override fun onRejectedClicked(tablero: TableroFavorito) {
        handleInvitation(tablero, InvitationStatus.REJECTED, USER_DATA_INVITATION_REJECT)
    }

    /**
     * A null board, as when the accept callback found no stored board, causes no navigation.
     */
    override fun onInvitationDialogDismissed(tablero: TableroFavorito?) {
        tablero?.also {
            navigator?.navigateToTableroDetails(it.id)
        }
    }

    /**
     * The startLoading call here is balanced by stopLoading in IntegranteInvitacionListener, on
     * either success or error.
     */
    private fun handleInvitation(tablero: TableroFavorito, invitationStatus: InvitationStatus, userDataId: String) {
        view?.startLoading()
        val userData = UserData(userDataId, null, null)
        userData.putVolatile(KEY_TABLERO, tablero)
        repository.integrantes().editInvitationStatus(tablero.id, invitationStatus, userData)
    }

    // Tableros pendientes para validar invitación
    private inner class TablerosPendientesListener:
        ActionListener.GetAll<TableroFavorito>,
        ActionListener.Error {
        /**
         * On an error, only the spinners stop. The current list and empty view are left as they
         * were.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.stopRefreshing()
        }

        /**
         * The list is passed to the view even when null. For example, two items hide the empty
         * view, while null or zero items show it.
         */
        override fun onGetAll(list: List<TableroFavorito>?, owner: Parent?, userData: UserData?) {
            view?.apply {
                stopLoading()
                stopRefreshing()
                showTablerosPendientes(list)
                if (!list.isNullOrEmpty()) {
                    hideEmptyView()
                } else {
                    showEmptyView()
                }
            }
        }
    }

    private inner class IntegranteInvitacionListener:
        ActionListener.InsertOrUpdate<IntegranteFavorito>,
        ActionListener.Error {

        /**
         * Errors from requests without one of the two invitation ids are ignored, so their loading
         * state is left alone.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            if (isInvitationUserData(userData)) {
                view?.stopLoading()
            }
        }

        override fun onInsertedOrUpdate(item: IntegranteFavorito?, owner: Parent?, userData: UserData?) {
            handleUserDataCallback(userData)
        }

        /**
         * An offline insert or update is handled exactly like an online one, so the UI moves on
         * even when the change is only stored locally.
         */
        override fun onInsertedOrUpdateOffline(
            item: IntegranteFavorito?,
            owner: Parent?,
            userData: UserData?
        ) {
            handleUserDataCallback(userData)
        }

        private fun isInvitationUserData(userData: UserData?): Boolean {
            return userData?.id == USER_DATA_INVITATION_ACCEPT || userData?.id == USER_DATA_INVITATION_REJECT
        }

        /**
         * After an accept, the stored board is recovered, loading stops, refresh() restarts
         * loading and requests the summary, the dialog is shown, and the summary is requested
         * again. A reject follows the same steps without the dialog.
         */
        private fun handleUserDataCallback(userData: UserData?) {
            userData?.also {
                when (userData.id) {
                    USER_DATA_INVITATION_ACCEPT -> {
                        // A nullable cast, so a missing entry yields null and the later dialog
                        // dismissal does nothing.
                        val aceptado = userData.getVolatile(KEY_TABLERO) as TableroFavorito?
                        view?.stopLoading()
                        refresh()
                        view?.showInvitationDialog(aceptado)
                        repository.resumenTableros().getResumen()
                    }
                    USER_DATA_INVITATION_REJECT -> {
                        view?.stopLoading()
                        refresh()
                        repository.resumenTableros().getResumen()
                    }
                }
            }
        }
    }

}
