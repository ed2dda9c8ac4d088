/*
 * Drives the list of active favourite boards: it loads and shows boards, creates new ones and
 * sends member invitations through the repository. Results come back through two inner listeners,
 * which onResume registers and onPause unregisters, so callbacks reach the view only between those
 * calls. An invite runs in two steps. First the target board's members are fetched with an
 * add-member tag, then that result's handler adds the pending member. The pending invite and the
 * board count live in presenter fields shared with the listeners, and failed inserts carry tagged
 * UserData so a no-connection dialog can replay them.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils.NoConnectionDialogListener
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class TablerosFavoritosActivosPresenter @Inject constructor(view: TablerosFavoritosActivosContract.View,
                                                            navigator: TablerosFavoritosActivosContract.Navigator,
                                                            private val tableroFavoritoRepository: TableroFavoritoRepository,
                                                            private val usuarioRepository: UsuarioRepository,
                                                            private val gtmManager : GTMManager,
                                                            private val gtmTableros: GTMTableros) :
        BasePresenterImpl<TablerosFavoritosActivosContract.View, TablerosFavoritosActivosContract.Navigator>(view,
                navigator), TablerosFavoritosActivosContract.Presenter {

    /**
     * Inner classes, so they read and write the presenter's fields and reach its view. There is
     * one instance of each, so register and unregisterAll act on the same object.
     */
    private val tabListener: TablerosFavoritosListener = TablerosFavoritosListener()
    private val intListener: IntegrantesFavoritosListener = IntegrantesFavoritosListener()
    /**
     * Board id of the invite in progress. A value of 0 together with a null newMember means no
     * invite is pending. Only one invite is tracked, so a second call to inviteMemberByEmail
     * replaces the first.
     */
    private var idTableroAddMember: Int = 0
    private var newMember: IntegranteFavorito? = null
    /**
     * Board count from the latest onGetAll, used by onCreateGroupClicked to cap creation. It is 0
     * before any load and when the list was null.
     */
    private var total : Int = 0


    override fun onViewIsReady() {
    }

    internal fun refreshTableros() {
        runIfEnabled {
            view?.startLoading()
            tableroFavoritoRepository.getAll()
        }
    }

    /**
     * Listeners are registered before refreshTableros, so the getAll result and any error find
     * them.
     */
    override fun onResume() {
        tableroFavoritoRepository.actionHandler.registerGetAll(tabListener)
        tableroFavoritoRepository.actionHandler.registerGet(tabListener)
        tableroFavoritoRepository.actionHandler.registerError(tabListener)
        tableroFavoritoRepository.actionHandler.registerInsertOrUpdate(tabListener)

        tableroFavoritoRepository.integrantes().actionHandler.registerInsertOrUpdate(intListener)
        tableroFavoritoRepository.integrantes().actionHandler.registerGetAll(intListener)
        tableroFavoritoRepository.integrantes().actionHandler.registerError(intListener)

        refreshTableros()
    }

    /**
     * After unregistering, results that arrive while paused reach no listener, so the loading and
     * refresh indicators are stopped here instead of by a callback.
     */
    override fun onPause() {
        tableroFavoritoRepository.actionHandler.unregisterAll(tabListener)
        tableroFavoritoRepository.integrantes().actionHandler.unregisterAll(intListener)
        view?.stopLoading()
        view?.hideRefresh()
    }

    override fun onHeaderInviteClicked() {
    }

    override fun onCreateNewTablero() {
        gtmTableros.listing()?.createTableroBegin()
        navigator?.navigateToCreateTablero()
    }

    override fun onTableroClicked(tablero: TableroFavorito?) {
        gtmTableros.listing()?.openTablero()
        tablero?.let {
            navigator?.navigateToTableroDetails(it.id)
        }
    }

    override fun onInviteClicked(tablero: TableroFavorito?) {
        tablero?.let {
            view?.openInviteDialog(it)
        }
    }

    /**
     * Does nothing unless both email and privilege are non-null. The new member is kept with
     * PENDING status and the board id is stored, then the members are fetched with the add-member
     * tag. The add itself happens in IntegrantesFavoritosListener.onGetAll.
     */
    override fun inviteMemberByEmail(idTablero: Int, email: String?, privilege: BoardPrivilege?) {
        email?.let { mail ->
            privilege?.let { priv ->
                view?.lockInviteTablero(idTablero)
                view?.startLoading()
                newMember = IntegranteFavorito(priv, mail, InvitationStatus.PENDING)
                idTableroAddMember = idTablero
                val userData = UserData(USER_DATA_ADD_MEMBER)
                tableroFavoritoRepository.integrantes().getAll(idTablero, userData)
            }
        }
    }

    override fun onCreateGroupClicked() {
        // Example: with 10 boards loaded, total is 10 and the alert shows; with 9, creation
        // starts.
        if(total >= 10) {
            view?.showAlert(R.string.crear_tablero, R.string.error_max_tableros)
        } else {
            onCreateNewTablero()
        }
    }

    override fun onRefresh() {
        // The cache is cleared first, so the following getAll runs after the in-memory entries are
        // gone.
        tableroFavoritoRepository.clearMemoryCache()
        refreshTableros()
    }

    /**
     * Locks the add form, then sends the new board with the retry tag and the board itself as a
     * volatile entry. TablerosFavoritosListener.onError uses that entry to rebuild and resend the
     * board after a connection failure.
     */
    internal fun addTablero(name: String, descripcion: String, urlIcon : String) {
        view?.lockAddTablero()
        val tablero = TableroFavorito()
        tablero.name = name
        tablero.description = descripcion
        tablero.urlIcon = urlIcon
        val userData : UserData = UserData(USER_DATA_RETRY)
        userData.putVolatile(USER_DATA_VOLATILE_TABLERO, tablero)
        tableroFavoritoRepository.add(tablero, userData)
    }

    inner class TablerosFavoritosListener: ActionListener.GetAll<TableroFavorito>, ActionListener.Error,
        ActionListener.InsertOrUpdate<TableroFavorito>, ActionListener.Get<TableroFavorito> {
        override fun onGetAll(list: MutableList<TableroFavorito>?, parent: Parent?, userData: UserData?) {
            total = list?.size ?: 0
            view?.stopLoading()
            view?.hideRefresh()
            view?.showTableros(list)
        }

        override fun onGet(`object`: TableroFavorito?, parent: Parent?, userData: UserData?) {
            view?.updateTablero(`object`)
        }

        override fun onInsertedOrUpdate(`object`: TableroFavorito?, parent: Parent?, userData: UserData?) {
            view?.unlockAddTablero()
        }

        override fun onInsertedOrUpdateOffline(
            `object`: TableroFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // Offline inserts are handled like online ones, so the add form is unlocked in both
            // cases.
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onError(error: RepositoryError, userData: UserData?) {
            view?.hideRefresh()
            view?.stopLoading()
            // Status -1 is handled as no connectivity. A retry dialog is built only for inserts
            // tagged for retry and for list loads. Other origins show the dialog with a null
            // listener.
            if (error.statusCode == -1) {
                var listener: NoConnectionDialogListener? = null
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> if (userData?.id == USER_DATA_RETRY) {
                        listener = object : NoConnectionDialogListener() {
                            override fun onRetry() {
                                userData.getVolatile<Any>(USER_DATA_VOLATILE_TABLERO)?.let { obj ->
                                    val tablero = obj as TableroFavorito
                                    // The retry goes through addTablero again, so the resent
                                    // request carries a fresh retry tag and can fail and be
                                    // retried again.
                                    addTablero(tablero.name, tablero.description, tablero.urlIcon)
                                }
                            }
                        }
                    }
                    RepositoryError.ErrorOrigin.GET_ALL -> listener = object : NoConnectionDialogListener() {
                        override fun onRetry() {
                            refreshTableros()
                        }
                    }
                    else -> {
                    }
                }
                view?.showNoConnectivity(listener)
            } else {
                // For other statuses, a failed insert unlocks the form and a failed load stops
                // loading. A failed single get shows nothing, and any other origin shows the error
                // message.
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> view?.unlockAddTablero()
                    RepositoryError.ErrorOrigin.GET_ALL -> view?.stopLoading()
                    RepositoryError.ErrorOrigin.GET -> {
                    }
                    else -> view?.showMessage(error.message)
                }
            }
        }
    }

    inner class IntegrantesFavoritosListener: ActionListener.InsertOrUpdate<IntegranteFavorito>,
        ActionListener.Error, ActionListener.GetAll<IntegranteFavorito> {

        /**
         * Invite locks are released for every member insert. The invite-sent message and the
         * clearing of the pending state happen only when the parent id matches the board being
         * invited to and a member is still pending.
         */
        override fun onInsertedOrUpdate(`object`: IntegranteFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            view?.unlockAllInviteTablero()
            if (parent?.id == idTableroAddMember) {
                newMember?.let { member ->
                    view?.showInviteSent(`object`)
                    newMember = null
                    idTableroAddMember = 0
                }
            }
        }

        override fun onError(error: RepositoryError, userData: UserData?) {

            view?.stopLoading()
            if (error.statusCode == -1) {
                var listener: NoConnectionDialogListener? = null
                // Only a failed insert with the retry tag gets a retry action. It reads the board
                // id from intValue1 and the member from the volatile entry. Replaying it calls
                // inviteMemberByEmail, which starts again by fetching members.
                if ((error.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) &&
                        (userData?.id == USER_DATA_RETRY)) {
                    val idTablero = userData.intValue1
                    userData.getVolatile<Any>(USER_DATA_VOLATILE_INTEGRANTE)?.let { integrante ->
                        val member : IntegranteFavorito = integrante as IntegranteFavorito
                        listener = object : NoConnectionDialogListener() {
                            override fun onRetry() {
                                inviteMemberByEmail(idTablero!!, member.email, member.privilege)
                            }
                        }
                    }
                }
                view?.showNoConnectivity(listener)
            } else {
                view?.showMessage(error.message)
            }
            // Reached on every path, so invite locks are released whether a dialog or a message
            // was shown.
            view?.unlockAllInviteTablero()
        }

        override fun onGetAll(list: MutableList<IntegranteFavorito>?, parent: Parent?, userData: UserData?) {
            // Member lists fetched without the add-member tag are ignored here. With the tag,
            // nothing happens unless an invite is still pending.
            if (userData?.id == USER_DATA_ADD_MEMBER) {
                newMember?.let { member ->
                    // The retry tag, board id and member let onError offer the same invite again.
                    val retryData = UserData(USER_DATA_RETRY, idTableroAddMember)
                    retryData.putVolatile(USER_DATA_VOLATILE_INTEGRANTE, member)
                    tableroFavoritoRepository.integrantes().add(idTableroAddMember, member, retryData)
                }
            }
        }

        override fun onInsertedOrUpdateOffline(
            `object`: IntegranteFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(`object`, parent, userData)
        }
    }

    /**
     * The tags identify which request a callback belongs to, and the volatile keys name the
     * objects stored in UserData for retries.
     */
    companion object {
        private const val USER_DATA_ADD_MEMBER: String = "TablerosFavoritosActivosPresenter.AddMember"
        private const val USER_DATA_RETRY : String = "TablerosFavoritosActivosPresenter.Retry"
        private const val USER_DATA_VOLATILE_PHONE: String = "USER_DATA_PHONE"
        private const val USER_DATA_VOLATILE_INTEGRANTE: String = "USER_DATA_VOLATILE_INTEGRANTE"
        private const val USER_DATA_VOLATILE_TABLERO: String = "USER_DATA_VOLATILE_TABLERO"
    }
}
