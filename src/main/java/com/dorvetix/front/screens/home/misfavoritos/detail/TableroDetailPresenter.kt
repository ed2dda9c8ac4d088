/*
 * Runs the detail screen of one favorites board (tablero). It takes the board id from the
 * navigator and registers listener objects on the board repository and on its member, listing,
 * comment and rating sub-repositories in onResume, then removes them in onPause. User actions call
 * repository methods that return nothing directly; results come back later through the inner
 * listeners, which check the board id and push the data to the view. Shared state holds the loaded
 * board, the member list, hashes that skip reloads when nothing changed, and the last member,
 * email and privilege so no-connection retry dialogs can repeat an action. Listings and members
 * are only fetched once the board itself has loaded.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import android.view.View
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix
import com.dorvetix.front.auxviews.tableros.business.PrivilegeValidator
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.util.Locale

import javax.inject.Inject

/**
 * The view and navigator go to the base class and are read here through its nullable view and
 * navigator properties, so every UI call is a safe call that does nothing once they are gone.
 */
class TableroDetailPresenter @Inject constructor(
    view: TableroDetailContract.View,
    navigator: TableroDetailContract.Navigator,
    @JvmField val tableroFavoritoRepository: TableroFavoritoRepository,
    private val gtmTableros: GTMTableros,
    private val usuarioRepository: UsuarioRepository,
    private val privilegeValidator: PrivilegeValidator,
    private val authManager: AuthManager
) : BasePresenterImpl<TableroDetailContract.View, TableroDetailContract.Navigator>(
    view, navigator
), TableroDetailContract.Presenter {

    /**
     * -99999 marks "no board id yet"; initialize checks for it and only logs instead of loading
     * while it is still set.
     */
    @JvmField
    var tableroFavoritoId: Int = -99999
    /**
     * Together with privilege, keeps the arguments of the last invite or member update so the
     * no-connection retry in IntegrantesFavoritosListener.onError can replay that call.
     */
    @JvmField
    var email: String? = null
    var privilege: BoardPrivilege? = null

    private var currentIdTablero = 0
    /**
     * Id of one listing whose data must be reloaded on its own; -1 means none. Opening comments or
     * changing a note or rating sets it, and AvisosFavoritosListener.onGet sets it back to -1.
     */
    private var idFavoritoValoracionesClicked = -1
    /**
     * Set after the first initialize, so later resumes reload only the pending listing instead of
     * the whole screen.
     */
    private var initialized = false
    /**
     * Hashes of the board and member list as last loaded; refreshTableroDataIfNeeded compares
     * against them to skip requests when nothing has changed.
     */
    private var lastTableroHash = 0
    private var lastIntegrantesHash = 0
    /**
     * Set when the send-to-other-group dialog opens; TablerosFavoritosListener.onGetAll then
     * ignores one board-list result and clears the flag.
     */
    private var isShowingAddFavoriteDialog = false
    /**
     * Null until TablerosFavoritosListener.onGet accepts a board; refreshAvisos and refreshMembers
     * send no request while it is null.
     */
    private var tableroFavorito: TableroFavorito? = null
    private var integrantes: List<IntegranteFavorito>? = null
    /**
     * Member of the last delete, self-delete or update, kept for the retry path and for the isMe
     * check in the member error handler.
     */
    private var member: IntegranteFavorito? = null
    /**
     * lockDialogMembers and unlockDialogMembers show or hide this progress bar; while it is null
     * both calls have no effect.
     */
    private var progressParticipantesDialog: ProgressBarDorvetix? = null

    /**
     * Kept as fields so the exact instances registered in onResume can be passed to unregisterAll
     * in onPause.
     */
    private val tab_listener = TablerosFavoritosListener()
    private val int_listener = IntegrantesFavoritosListener()
    private val avi_listener = AvisosFavoritosListener()
    private val comment_listener = ComentariosListener()
    private val like_listener = LikeListener()
    /**
     * Public, and returned by requireAvisoFavoritoListener, so the view can send card actions to
     * it; the presenter's own note, rating and comment methods forward to it too.
     */
    val avisoFavoritoListener = AvisoFavoritoListener()

    /**
     * Copies the navigator's board id into tableroFavoritoId; this has to happen before onResume
     * calls initialize, or initialize only logs the sentinel error.
     */
    override fun onViewIsReady() {
        navigator?.run {
            currentIdTablero = requireIdTablero()
            tableroFavoritoId = requireIdTablero()
        }
    }

    override fun requireAvisoFavoritoListener(): AvisoFavoritoListener {
        return avisoFavoritoListener
    }

    /**
     * Listeners are registered before initialize runs, so replies to the requests it sends have a
     * listener to reach. The board repository gets Get and GetAll; members only GetAll; listings
     * Get and GetAll; comments and ratings only insert, delete and error.
     */
    override fun onResume() {
        tableroFavoritoRepository.run {
            actionHandler.registerGet(tab_listener)
            actionHandler.registerGetAll(tab_listener)
            actionHandler.registerError(tab_listener)
            actionHandler.registerDelete(tab_listener)
            actionHandler.registerInsertOrUpdate(tab_listener)
        }
        tableroFavoritoRepository.integrantes().run {
            actionHandler.registerGetAll(int_listener)
            actionHandler.registerError(int_listener)
            actionHandler.registerDelete(int_listener)
            actionHandler.registerInsertOrUpdate(int_listener)
        }
        tableroFavoritoRepository.avisos().run {
            actionHandler.registerGetAll(avi_listener)
            actionHandler.registerGet(avi_listener)
            actionHandler.registerError(avi_listener)
            actionHandler.registerDelete(avi_listener)
        }
        tableroFavoritoRepository.comentarios().run {
            actionHandler.registerInsertOrUpdate(comment_listener)
            actionHandler.registerDelete(comment_listener)
            actionHandler.registerError(comment_listener)
        }
        tableroFavoritoRepository.calificaciones().run {
            actionHandler.registerInsertOrUpdate(like_listener)
            actionHandler.registerDelete(like_listener)
            actionHandler.registerError(like_listener)
        }
        initialize()
    }

    /**
     * While paused no listener is registered, so replies that arrive then are not delivered; the
     * next onResume runs initialize again, and that refreshes the pending listing.
     */
    override fun onPause() {
        tableroFavoritoRepository.run {
            actionHandler.unregisterAll(tab_listener)
            integrantes().actionHandler.unregisterAll(int_listener)
            avisos().actionHandler.unregisterAll(avi_listener)
            comentarios().actionHandler.unregisterAll(comment_listener)
            calificaciones().actionHandler.unregisterAll(like_listener)
        }
    }

    /**
     * First run: checks the id and loads everything. Later runs: only the listing in
     * idFavoritoValoracionesClicked is fetched again, and nothing happens when it is -1.
     */
    override fun initialize() {
        if (initialized) {
            if (idFavoritoValoracionesClicked != -1) {
                refreshAvisoFavorito()
            }
            return
        }

        if (tableroFavoritoId == -99999) {
            LogInstrumentation.e("MSJ", "ERROR: Id must be setted before calling TableroDetailPresenter.initialize()")
        } else {
            refreshAll()
        }

        // Set even when the id was missing, so later resumes never try the full load again.
        initialized = true
    }

    /**
     * The repository only needs the id, so a bare board carrying just the id is sent.
     * TablerosFavoritosListener.onDeleted then hides loading and closes the screen, and on a
     * no-connection error the retry calls this method again.
     */
    override fun deleteTablero(tableroFavoritoId: Int) {
        val tablero = TableroFavorito().apply {
            id = tableroFavoritoId
        }
        tableroFavoritoRepository.delete(tablero)
        view?.showLoading()
    }

    /**
     * The card is locked before the request; AvisosFavoritosListener.onDeleted unlocks it and
     * confirms removal, and its onError unlocks it and restores the card. The board id here comes
     * from the navigator, not from tableroFavoritoId.
     */
    override fun deleteAvisoFavoritoFromTablero(aviso: AvisoFavorito?) {
        aviso?.let {
            gtmTableros.details()?.deleteFavorito()
            view?.lockAvisoDelete(it.id)
            navigator?.run {
                tableroFavoritoRepository.avisos().delete(requireIdTablero(), it)
            }
        }
    }

    /**
     * The new member starts as PENDING, and the request is tagged "RESEND_INVITE" so the insert
     * listener shows the invite-sent message and the error retry calls this method again with the
     * stored email and privilege.
     */
    override fun inviteMemberByEmail(email: String?, privilege: BoardPrivilege?) {
        view?.lockMembers()
        this.privilege = privilege
        this.email = email
        tableroFavoritoRepository.integrantes()
            .add(tableroFavoritoId, IntegranteFavorito(privilege, email, InvitationStatus.PENDING), UserData("RESEND_INVITE"))
    }

    /**
     * The member is kept so a no-connection retry can call deleteMember again; the result goes to
     * IntegrantesFavoritosListener.onDeleted.
     */
    override fun deleteMember(member: IntegranteFavorito?) {
        view?.lockMembers()
        this.member = member
        tableroFavoritoRepository.integrantes().delete(tableroFavoritoId, member)
    }

    /**
     * Uses deleteSelf instead of delete; when the deleted member is the cached user,
     * IntegrantesFavoritosListener.onDeleted closes the screen.
     */
    override fun deleteMyself(member: IntegranteFavorito?) {
        view?.lockMembers()
        this.member = member
        tableroFavoritoRepository.integrantes().deleteSelf(tableroFavoritoId, member)
        view?.showLoading()
    }

    override fun updateMember(old: IntegranteFavorito?, email: String?, privilege: BoardPrivilege?) {
        member = old
        this.email = email
        this.privilege = privilege

        val oldEmail = old?.email?.lowercase(Locale.getDefault())?.trim { it <= ' ' }
        val newEmail = email?.lowercase(Locale.getDefault())?.trim { it <= ' ' }

        if (oldEmail == newEmail) {
            view?.lockMembers()
            // The privilege is written into the old member object itself before its id and
            // privilege are sent with editPrivilege.
            old?.privilege = privilege
            tableroFavoritoRepository.integrantes().editPrivilege(tableroFavoritoId, old!!.id, old.privilege)
        } else {
            // Both the delete and the add carry this tag. The delete listener then shows no
            // message for the removal that is part of the update, and the error handler leaves the
            // edit sheet open.
            val userData = UserData(USER_DATA_INTEGRANTE_UPDATE_ACTION, null, null)
            tableroFavoritoRepository.integrantes().delete(tableroFavoritoId, old, userData)
            old?.let {
                tableroFavoritoRepository.integrantes().add(
                    tableroFavoritoId,
                    IntegranteFavorito(privilege, email, it.nombre, it.apellido, it.invitationStatus),
                    userData
                )
            }
        }
    }

    override fun setIdFavoritoValoracionesClicked(id: Int) {
        idFavoritoValoracionesClicked = id
    }

    /**
     * The listing and member memory caches are cleared first, so the two refreshes that follow
     * have to fetch fresh data instead of getting cached lists.
     */
    override fun resetTablero() {
        tableroFavoritoRepository.run {
            avisos().clearMemoryCache()
            integrantes().clearMemoryCache()
        }
        refreshAvisos()
        refreshMembers()
    }

    /**
     * Does nothing until a board has loaded. The board is fetched again only when its hash differs
     * from the stored one, for example after its name changed. Members are fetched only when their
     * hash changed, and listings are fetched every time for a board with a positive or personal
     * id.
     */
    override fun refreshTableroDataIfNeeded() {
        val tablero = tableroFavorito ?: return

        val currentTableroHash = calculateTableroHash(tablero)
        if (currentTableroHash != lastTableroHash) {
            lastTableroHash = currentTableroHash
            refreshTablero()
        }

        val currentIntegrantesHash = calculateIntegrantesHash(integrantes)
        if (currentIntegrantesHash != lastIntegrantesHash) {
            lastIntegrantesHash = currentIntegrantesHash
            refreshMembers()
        }

        tableroFavorito?.let {
            if (it.id > 0 || TableroFavoritoRepository.isPersonal(it.id)) {
                refreshAvisos()
            }
        }
    }

    /**
     * This check and canShowShare return false while no board is loaded; canShowLeaveGroup also
     * returns false then, because null never equals OWNER.
     */
    override fun canShowDelete(): Boolean {
        return tableroFavorito?.let { tablero ->
            tablero.type == TableroFavorito.Type.PERSONAL ||
                    !privilegeValidator.ActionIsValid(tablero.privilegio, PrivilegeValidator.BoardAction.DELETE_TABLERO)
        } ?: false
    }

    override fun canShowLeaveGroup(): Boolean {
        return tableroFavorito?.privilegio == BoardPrivilege.OWNER
    }

    override fun canShowShare(): Boolean {
        return tableroFavorito?.let { tablero ->
            !privilegeValidator.ActionIsValid(tablero.privilegio, PrivilegeValidator.BoardAction.ADD_INTEGRANTE_ADMIN) ||
                    !privilegeValidator.ActionIsValid(tablero.privilegio, PrivilegeValidator.BoardAction.ADD_INTEGRANTE_GUEST)
        } ?: false
    }

    override fun openNewMemberDialog() {
        openInvitationDialog()
    }

    override fun openDeleteTableroDialog() {
        view?.showDeleteTableroBottomSheet()
    }

    /**
     * A null member opens nothing.
     */
    override fun openRemoveMemberConfirmation(integranteWithIdUsuarioOrEmail: IntegranteFavorito?) {
        integranteWithIdUsuarioOrEmail?.let {
            view?.showDeleteMemberBottomSheet(it)
        }
    }

    /**
     * Uses the same "RESEND_INVITE" tag as inviteMemberByEmail, so a successful reply shows the
     * invite-sent message.
     */
    override fun resendInvite(memeber: IntegranteFavorito?) {
        memeber?.let {
            tableroFavoritoRepository.integrantes().reInviteIntegrante(tableroFavoritoId, it.id, UserData("RESEND_INVITE"))
        }
    }

    /**
     * Looks up the member that matches the cached user by user id or user name and opens the same
     * removal confirmation used for other members. Nothing opens when there is no cached user or
     * no board.
     */
    override fun leaveGroup() {
        val currentUser = usuarioRepository.getFromCache()
        tableroFavorito?.let { tablero ->
            currentUser?.let {
                openRemoveMemberConfirmation(tablero.getIntegranteWithIdUsuarioOrEmail(it.id, it.userName))
            }
        }
    }

    override fun openInvitationDialog() {
        view?.showAddMemberBottomSheet()
    }

    override fun gtmSort() {
        gtmTableros.details()?.sort()
    }

    override fun sortByDate() {
        gtmTableros.details()?.sort()
    }

    override fun sortByRating() {
        gtmTableros.details()?.sort()
    }

    override fun sortByPriceAscending() {
        gtmTableros.details()?.sort()
    }

    override fun sortByPriceDescending() {
        gtmTableros.details()?.sort()
    }

    override fun sortByPoints() {
        gtmTableros.details()?.sort()
    }

    /**
     * The id comes from AuthManager, not from the cached user that isMe and leaveGroup read.
     */
    override fun requireMyUserId(): Int {
        return authManager.userId
    }

    private fun getMyMember(): IntegranteFavorito? {
        return integrantes?.firstOrNull { it.userId == requireMyUserId() }
    }

    override fun lockDialogMembers() {
        progressParticipantesDialog?.setVisibility(View.VISIBLE)
    }

    override fun unlockDialogMembers() {
        progressParticipantesDialog?.setVisibility(View.GONE)
    }

    /**
     * On the first load tableroFavorito is still null, so only the board request is sent here and
     * the other two calls at most show loading. TablerosFavoritosListener.onGet then calls both
     * again once the board is known.
     */
    private fun refreshAll() {
        view?.clearAll()
        refreshTablero()
        refreshAvisos()
        refreshMembers()
    }

    private fun refreshTablero() {
        tableroFavoritoRepository.get(tableroFavoritoId)
    }

    /**
     * The loading indicator is shown even when no board is loaded and no request goes out; the
     * hide call then only comes from AvisosFavoritosListener.onGetAll or onError.
     */
    private fun refreshAvisos() {
        view?.showLoading()
        tableroFavorito?.let {
            tableroFavoritoRepository.avisos().getAll(tableroFavoritoId)
        }
    }

    /**
     * Fetches a single listing; its reply goes to AvisosFavoritosListener.onGet, which updates
     * that one adapter item.
     */
    private fun refreshAvisoFavorito() {
        if (idFavoritoValoracionesClicked != -1) {
            tableroFavoritoRepository.avisos().get(tableroFavoritoId, idFavoritoValoracionesClicked)
        }
    }

    /**
     * Members are locked until IntegrantesFavoritosListener.onGetAll or onError unlocks them.
     */
    private fun refreshMembers() {
        tableroFavorito?.let {
            view?.lockMembers()
            tableroFavoritoRepository.integrantes().getAll(tableroFavoritoId)
        }
    }

    override fun openEditMemberDialog(member: IntegranteFavorito) {
        view?.showEditMemberBottomSheet(member)
    }

    /**
     * Loading stops in TablerosFavoritosListener.onInsertedOrUpdate, which also refreshes the
     * title, or in onError through hideLoading.
     */
    override fun editTablero(tablero: TableroFavorito) {
        view?.startLoading()
        tableroFavoritoRepository.edit(tablero)
    }

    /**
     * This method and the note, rating, comment and send methods after it only forward to
     * avisoFavoritoListener, so view calls and card callbacks share one code path.
     */
    override fun saveNota(avisoFavoritoId: Int, nota: String) {
        avisoFavoritoListener.onSaveNota(avisoFavoritoId, nota)
    }

    override fun deleteNota(avisoFavoritoId: Int, comentarioId: Int) {
        avisoFavoritoListener.onDeleteNota(avisoFavoritoId, comentarioId)
    }

    override fun editNota(avisoFavoritoId: Int, comentarioId: Int, nota: String) {
        avisoFavoritoListener.onEditNota(avisoFavoritoId, comentarioId, nota)
    }

    override fun likeAviso(idFavorito: Int) {
        avisoFavoritoListener.onLikeAviso(idFavorito)
    }

    override fun dontLikeAviso(idFavorito: Int) {
        avisoFavoritoListener.onDontLikeAviso(idFavorito)
    }

    override fun removeLike(idFavorito: Int, idCalificacion: Int) {
        avisoFavoritoListener.deleteLiked(idFavorito, idCalificacion)
    }

    override fun openValoraciones(avisoFavorito: AvisoFavorito?) {
        avisoFavoritoListener.onValoracionesClicked(avisoFavorito)
    }

    override fun sendToOtherGroup(avisoFavorito: AvisoFavorito?) {
        avisoFavoritoListener.onSendAvisoFavoritoClicked(avisoFavorito)
    }

    /**
     * Storing the listing id makes the next initialize on return from the comments screen fetch
     * that single listing again.
     */
    override fun openMoreComments(avisoFavorito: AvisoFavorito?) {
        avisoFavorito?.let {
            navigator?.navigateToComentarios(it, tableroFavorito?.privilegio)
            idFavoritoValoracionesClicked = it.id
            gtmTableros.details()?.gotoComment()
        }
    }

    /**
     * Only takes effect when the view is a TableroDetailFragment; for any other view type the item
     * is not updated.
     */
    override fun updateItem(avisoFavorito: AvisoFavorito) {
        (view as? TableroDetailFragment)?.updateItem(avisoFavorito)
    }

    /**
     * Handles actions from the listing cards and the board header. Note and rating actions start
     * loading, store the listing id and call the comment or rating repository; ComentariosListener
     * and LikeListener stop loading and reload the listings when the reply comes back.
     */
    inner class AvisoFavoritoListener : ActionsListener {
        override fun onAvisoFavoritoClicked(avisoFavorito: AvisoFavorito?) {
            gtmTableros.details()?.gotoAvisoDetails()
            navigator?.navigateToAvisoDetail(avisoFavorito, authManager.userId)
        }

        override fun onDeleteAvisoFavoritoClicked(avisoFavorito: AvisoFavorito?) {
            deleteAvisoFavoritoFromTablero(avisoFavorito)
        }

        override fun onMemberClicked() {
            view?.showMembersBottomSheet()
        }

        override fun onSortClicked() {
            view?.openSortingDialog()
        }

        override fun editgroupName() {
            view?.showEditGroupBottomSheet()
        }

        /**
         * Uses the board passed in, or else the loaded board; when both are null an unknown-error
         * snackbar is shown.
         */
        override fun openMap(tableroFavorito: TableroFavorito?) {
            val targetTablero = tableroFavorito ?: this@TableroDetailPresenter.tableroFavorito
            if (targetTablero == null) {
                view?.showSnackBar(R.string.unknown_error)
            } else {
                navigator?.navigateToMapa(targetTablero)
            }
        }

        /**
         * Only CardFavoritoWrapper cards with a listing set open comments; any other card type is
         * ignored.
         */
        override fun verMasComentarios(aviso: CardAvisoWrapper) {
            (aviso as? CardFavoritoWrapper)?.avisoFavorito?.let { favorito ->
                navigator?.navigateToComentarios(favorito, this@TableroDetailPresenter.tableroFavorito?.privilegio)
                idFavoritoValoracionesClicked = favorito.id
                gtmTableros.details()?.gotoComment()
            }
        }

        fun openMoreComments(avisoFavorito: AvisoFavorito?) {
            avisoFavorito?.let { favorito ->
                navigator?.navigateToComentarios(favorito, this@TableroDetailPresenter.tableroFavorito?.privilegio)
                idFavoritoValoracionesClicked = favorito.id
                gtmTableros.details()?.gotoComment()
            }
        }

        override fun onNewMemberClicked() {
            gtmTableros.details()?.beginInviteEmail()
            openNewMemberDialog()
        }

        override fun onValoracionesClicked(avisoFavorito: AvisoFavorito?) {
            avisoFavorito?.let {
                idFavoritoValoracionesClicked = it.id
                gtmTableros.details()?.gotoComment()
                navigator?.navigateToComentarios(it, tableroFavorito?.privilegio)
            }
        }

        fun openValoraciones(avisoFavorito: AvisoFavorito?) {
            onValoracionesClicked(avisoFavorito)
        }

        /**
         * The flag makes the next board-list result get ignored instead of being matched against
         * this board.
         */
        override fun onSendAvisoFavoritoClicked(avisoFavorito: AvisoFavorito?) {
            avisoFavorito?.let {
                isShowingAddFavoriteDialog = true
                view?.openFavoriteGroupDialog(it.aviso)
                gtmTableros.details()?.sendToOtherTablero()
            }
        }

        fun sendToOtherGroup(avisoFavorito: AvisoFavorito?) {
            onSendAvisoFavoritoClicked(avisoFavorito)
        }

        /**
         * The stored listing id marks this listing for the single-listing refresh on the next
         * resume.
         */
        override fun onSaveNota(avisoFavoritoId: Int, nota: String) {
            view?.startLoading()
            setIdFavoritoValoracionesClicked(avisoFavoritoId)
            tableroFavoritoRepository.comentarios().addComment(avisoFavoritoId, nota)
        }

        override fun onDeleteNota(avisoFavoritoId: Int, comentarioId: Int) {
            view?.startLoading()
            setIdFavoritoValoracionesClicked(avisoFavoritoId)
            tableroFavoritoRepository.comentarios().deleteComment(tableroFavoritoId, avisoFavoritoId, comentarioId)
        }

        override fun onEditNota(avisoFavoritoId: Int, comentarioId: Int, nota: String) {
            view?.startLoading()
            setIdFavoritoValoracionesClicked(avisoFavoritoId)
            tableroFavoritoRepository.comentarios().editComment(avisoFavoritoId, comentarioId, nota)
        }

        fun saveNota(avisoFavoritoId: Int, nota: String) {
            onSaveNota(avisoFavoritoId, nota)
        }

        fun deleteNota(avisoFavoritoId: Int, comentarioId: Int) {
            onDeleteNota(avisoFavoritoId, comentarioId)
        }

        fun editNota(avisoFavoritoId: Int, comentarioId: Int, nota: String) {
            onEditNota(avisoFavoritoId, comentarioId, nota)
        }

        /**
         * Like stores a rating of 5 and dislike a rating of 1, both through calificaciones().add.
         */
        override fun onLikeAviso(idFavorito: Int) {
            view?.startLoading()
            setIdFavoritoValoracionesClicked(idFavorito)
            tableroFavoritoRepository.calificaciones().add(idFavorito, 5)
        }

        override fun onDontLikeAviso(idFavorito: Int) {
            view?.startLoading()
            setIdFavoritoValoracionesClicked(idFavorito)
            tableroFavoritoRepository.calificaciones().add(idFavorito, 1)
        }

        override fun deleteLiked(idFavorito: Int, idCalificacion: Int) {
            view?.startLoading()
            setIdFavoritoValoracionesClicked(idFavorito)
            tableroFavoritoRepository.calificaciones().delete(tableroFavoritoId, idFavorito, idCalificacion)
        }

        fun likeAviso(idFavorito: Int) {
            onLikeAviso(idFavorito)
        }

        fun dontLikeAviso(idFavorito: Int) {
            onDontLikeAviso(idFavorito)
        }

        fun removeLike(idFavorito: Int, idCalificacion: Int) {
            deleteLiked(idFavorito, idCalificacion)
        }
    }

    /**
     * Receives board replies. A board is accepted only when its id matches tableroFavoritoId, or
     * when both ids count as personal to TableroFavoritoRepository.isPersonal.
     */
    internal inner class TablerosFavoritosListener : ActionListener.Get<TableroFavorito>, ActionListener.GetAll<TableroFavorito>, ActionListener.Error, ActionListener.Delete<TableroFavorito>, ActionListener.InsertOrUpdate<TableroFavorito> {
        /**
         * For the first board received the privilege message never shows, because there is no
         * previous board to compare with. Later boards show it only when the privilege differs
         * from the one stored before.
         */
        override fun onGet(tablero: TableroFavorito?, parent: Parent?, userData: UserData?) {
            tablero?.let {
                var equals = it.id == tableroFavoritoId
                if (!equals) {
                    equals = TableroFavoritoRepository.isPersonal(it.id) && TableroFavoritoRepository.isPersonal(tableroFavoritoId)
                }

                if (equals) {
                    var canEditPrivilege = false
                    tableroFavorito?.let { fav ->
                        canEditPrivilege = fav.privilegio != it.privilegio
                    }

                    tableroFavorito = it
                    // The hash is stored here so refreshTableroDataIfNeeded does not fetch the
                    // same board again. Listings and members are then fetched, now that
                    // tableroFavorito is set.
                    lastTableroHash = calculateTableroHash(tableroFavorito)
                    refreshAvisos()
                    refreshMembers()
                    view?.showTablero(it)

                    if (canEditPrivilege) {
                        view?.showUpdatePrivilage(it.privilegio)
                    }
                }
            }
        }

        /**
         * Only an exact id match is passed on to onGet, so personal-id matching does not apply to
         * list results.
         */
        override fun onGetAll(result: List<TableroFavorito>?, parent: Parent?, userData: UserData?) {
            if (isShowingAddFavoriteDialog) {
                isShowingAddFavoriteDialog = false
                return
            }

            // The return leaves onGetAll at the first matching board, so later duplicates with the
            // same id are not processed.
            result?.forEach { item ->
                val tablero = item as TableroFavorito?
                if (tablero?.id == tableroFavoritoId) {
                    onGet(tablero, null, userData)
                    return
                }
            }
        }

        /**
         * Status code -1 with a DELETE or GET origin gets a no-connection dialog that retries the
         * delete or the board fetch. Any other DELETE or INSERT_OR_UPDATE error shows the
         * edit-group error, everything else a snackbar, and loading is hidden in every case.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            var link: DialogUtils.NoConnectionDialogListener? = null

            if (error?.statusCode == -1) {
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.DELETE -> {
                        link = object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                deleteTablero(tableroFavoritoId)
                            }
                        }
                    }
                    RepositoryError.ErrorOrigin.GET -> {
                        link = object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                refreshTablero()
                            }
                        }
                    }
                    else -> {}
                }
            }

            view?.let {
                if (link != null) {
                    it.showNoConnectivity(link)
                } else if (error?.errorOrigin == RepositoryError.ErrorOrigin.DELETE || error?.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                    it.showEditGroupError(error?.message)
                } else {
                    it.showSnackBar(error?.message)
                }
            }
            view?.hideLoading()
        }

        /**
         * Deletes of other boards are ignored; only the current board closes the screen.
         */
        override fun onDeleted(tablero: TableroFavorito?, parent: Parent?, userData: UserData?) {
            tablero?.let {
                if (tableroFavoritoId == it.id) {
                    view?.hideLoading()
                    view?.closeFragment()
                }
            }
        }

        override fun onDeletedOffline(tablero: TableroFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(tablero, null, userData)
        }

        /**
         * Stops the loading that editTablero started and puts the returned name in the title.
         */
        override fun onInsertedOrUpdate(item: TableroFavorito?, parent: Parent?, userData: UserData?) {
            view?.let {
                it.stopLoading()
                it.refreshTitle(item?.name)
            }
        }

        /**
         * Offline board edits stop the loading started by editTablero and refresh the title, as
         * online edits do.
         */
        override fun onInsertedOrUpdateOffline(item: TableroFavorito?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(item, parent, userData)
        }
    }

    /**
     * Receives member replies and keeps the member list and its hash up to date.
     */
    inner class IntegrantesFavoritosListener : ActionListener.GetAll<IntegranteFavorito>, ActionListener.Error, ActionListener.Delete<IntegranteFavorito>, ActionListener.InsertOrUpdate<IntegranteFavorito> {
        @Suppress("UNCHECKED_CAST")
        override fun onGetAll(result: List<IntegranteFavorito>?, parent: Parent?, userData: UserData?) {
            // The stored list drops null entries but keeps rejected invitations; only the list
            // sent to the view leaves them out. An empty list after filtering clears the members
            // section instead of showing it.
            result?.let {
                integrantes = it.filterNotNull() as List<IntegranteFavorito>
                lastIntegrantesHash = calculateIntegrantesHash(integrantes)

                if (parent?.id == tableroFavoritoId) {
                    val integrantesResult = (it.filterNotNull() as List<IntegranteFavorito>).filter { member ->
                        member.invitationStatus != InvitationStatus.REJECTED
                    }

                    if (integrantesResult.isNotEmpty()) {
                        view?.showMembers(integrantesResult)
                    } else {
                        view?.clearMembers()
                    }
                    view?.unlockMembers()
                }
            }
        }

        /**
         * Results for other boards are ignored. A "RESEND_INVITE" tag shows the invite-sent
         * message, no tag shows the edit-success message, and any other tag, such as the update
         * tag, shows neither. The member list is then fetched again.
         */
        override fun onInsertedOrUpdate(item: IntegranteFavorito?, parent: Parent?, userData: UserData?) {
            parent?.let {
                if (it.id == tableroFavoritoId) {
                    gtmTableros.avisoDetails()?.completeInviteEmail()
                    userData?.let { data ->
                        if (data.id == "RESEND_INVITE") {
                            view?.showInviteSent(item)
                        }
                    } ?: view?.showEditMemberSuccess()

                    view?.unlockMembers()
                    refreshMembers()
                }
            }
        }

        override fun onInsertedOrUpdateOffline(item: IntegranteFavorito?, parent: Parent?, userData: UserData?) {
            // Offline member updates are handled like online ones, with the same board check.
            onInsertedOrUpdate(item, parent, userData)
        }

        /**
         * The delete that is part of an email change is tagged and stays silent, since an add
         * follows. A deleted member that is the current user closes the screen; any other member
         * gets a success message and the list is fetched again.
         */
        override fun onDeleted(item: IntegranteFavorito?, parent: Parent?, userData: UserData?) {
            parent?.let {
                if (it.id == tableroFavoritoId) {
                    if (userData?.id == USER_DATA_INTEGRANTE_UPDATE_ACTION) {
                        // No show errors or success message
                    } else {
                        view?.hideLoading()
                        item?.let { deletedMember ->
                            if (isMe(deletedMember)) {
                                view?.closeFragment()
                            } else {
                                view?.showDeleteMemberSuccess(deletedMember.email ?: "")
                                view?.unlockMembers()
                                refreshMembers()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns false when no user is cached or when the member has no user id, so pending email
         * invitations never count as the current user.
         */
        fun isMe(integranteFavorito: IntegranteFavorito): Boolean {
            val currentUser = usuarioRepository.getFromCache() ?: return false
            return integranteFavorito.userId != null && integranteFavorito.userId == currentUser.id
        }

        override fun onDeletedOffline(item: IntegranteFavorito?, parent: Parent?, userData: UserData?) {
            // Offline member deletes are handled like online ones, with the same board check.
            onDeleted(item, parent, userData)
        }

        /**
         * Status code -1 gets a no-connection dialog whose retry depends on the origin: delete
         * replays deleteMember, insert or update replays the invite or the member update depending
         * on the tag, and GET_ALL fetches the members again. Other origins still show the dialog,
         * with no retry listener.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            var link: DialogUtils.NoConnectionDialogListener? = null

            if (error?.statusCode == -1) {
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.DELETE -> {
                        link = object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                deleteMember(member)
                            }
                        }
                    }
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> {
                        link = object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                if (userData?.id == "RESEND_INVITE") {
                                    inviteMemberByEmail(email, privilege)
                                } else {
                                    member?.let {
                                        updateMember(it, email, privilege)
                                    }
                                }
                            }
                        }
                    }
                    RepositoryError.ErrorOrigin.GET_ALL -> {
                        link = object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                tableroFavoritoRepository.integrantes().getAll(tableroFavoritoId)
                            }
                        }
                    }
                    else -> {}
                }

                view?.showNoConnectivity(link)
            } else {
                // A failed delete of the current user's own membership shows the edit-group error
                // and does not close any sheet.
                if (error?.errorOrigin == RepositoryError.ErrorOrigin.DELETE && member?.let { isMe(it) } == true) {
                    view?.showEditGroupError(error?.message)
                } else {
                    view?.showSnackBar(error?.message)
                    when (error?.errorOrigin) {
                        RepositoryError.ErrorOrigin.DELETE -> view?.closeDeleteMemberBottomSheet()
                        RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> {
                            // The edit sheet is closed only for a plain edit; for a failed invite
                            // or email-change update it stays open.
                            if (userData?.id != "RESEND_INVITE" && userData?.id != USER_DATA_INTEGRANTE_UPDATE_ACTION) {
                                view?.closeEditMemberBottomSheet()
                            }
                        }
                        else -> {}
                    }
                }
            }

            // Every error path ends by unlocking the members, since each member request locked
            // them first.
            view?.unlockMembers()
        }
    }

    /**
     * Receives listing replies for this board; replies for other boards are ignored.
     */
    private inner class AvisosFavoritosListener : ActionListener.GetAll<AvisoFavorito>, ActionListener.Error, ActionListener.Delete<AvisoFavorito>, ActionListener.Get<AvisoFavorito> {
        @Suppress("UNCHECKED_CAST")
        override fun onGetAll(result: List<AvisoFavorito>?, parent: Parent?, userData: UserData?) {
            parent?.let {
                if (it.id == tableroFavoritoId) {
                    // A null or empty result clears the listings, and both loading and
                    // pull-to-refresh are stopped either way.
                    if (!result.isNullOrEmpty()) {
                        view?.showAvisos(result as List<AvisoFavorito>)
                    } else {
                        view?.clearAvisos()
                    }
                    view?.hideLoading()
                    view?.hideRefresh()
                }
            }
        }

        override fun onDeleted(item: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            parent?.let {
                if (it.id == tableroFavoritoId) {
                    view?.showSnackBar(R.string.tablero_message_aviso_successfully_deleted)
                    view?.unlockAvisosDelete()
                    item?.let { aviso ->
                        view?.confirmAvisoDeletion(aviso.id)
                    }
                }
            }
        }

        override fun onDeletedOffline(item: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            // Offline aviso deletes are handled like online ones, with the same board check.
            onDeleted(item, parent, userData)
        }

        /**
         * A failed delete unlocks and restores the card that deleteAvisoFavoritoFromTablero
         * locked; other errors only hide loading. A snackbar with the error message is shown in
         * both cases.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            if (error?.errorOrigin == RepositoryError.ErrorOrigin.DELETE) {
                view?.unlockAvisosDelete()
                view?.restoreLastDeletedAviso()
            } else {
                view?.hideLoading()
            }

            view?.showSnackBar(error?.message)
        }

        /**
         * Applies a single-listing reply only while an id is pending, then resets it to -1 so
         * unrelated replies are ignored.
         */
        override fun onGet(avisoFavorito: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            if (idFavoritoValoracionesClicked != -1) {
                view?.refreshItemAdapter(avisoFavorito)
                idFavoritoValoracionesClicked = -1
            }
        }
    }

    /**
     * Every outcome, including errors and offline results, stops loading and fetches the listings
     * again, so the cards show the stored comments.
     */
    private inner class ComentariosListener : ActionListener.InsertOrUpdate<ComentarioFavorito>, ActionListener.Delete<ComentarioFavorito>, ActionListener.Error {
        override fun onInsertedOrUpdate(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            refreshAvisos()
        }

        override fun onInsertedOrUpdateOffline(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(item, parent, userData)
        }

        override fun onDeleted(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            refreshAvisos()
        }

        override fun onDeletedOffline(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(item, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(R.string.unknown_error)
            refreshAvisos()
        }
    }

    /**
     * Works like ComentariosListener for ratings: every outcome stops loading and fetches the
     * listings again, and errors also show an unknown-error message.
     */
    private inner class LikeListener : ActionListener.InsertOrUpdate<CalificacionFavorito>, ActionListener.Delete<CalificacionFavorito>, ActionListener.Error {
        override fun onInsertedOrUpdate(item: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            refreshAvisos()
        }

        override fun onInsertedOrUpdateOffline(item: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            refreshAvisos()
        }

        override fun onDeleted(item: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            refreshAvisos()
        }

        override fun onDeletedOffline(item: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            refreshAvisos()
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(R.string.unknown_error)
            refreshAvisos()
        }
    }

    /**
     * Adds the hashes of id, name, privilege and type; a null name or type counts as 0 and a null
     * board gives 0. An Int's hashCode is the Int itself, so the outer call leaves the sum
     * unchanged, and overflow wraps around.
     */
    private fun calculateTableroHash(tablero: TableroFavorito?): Int {
        return tablero?.let {
            (it.id.hashCode() +
                    (it.name?.hashCode() ?: 0) +
                    it.privilegio.hashCode() +
                    (it.type?.hashCode() ?: 0)).hashCode()
        } ?: 0
    }

    /**
     * Adds each member's id, email and privilege hashes. The sum does not depend on member order,
     * and an empty list gives 0, the same as null. For example, two members with null emails give
     * id hashes plus privilege hashes in either order.
     */
    private fun calculateIntegrantesHash(integrantes: List<IntegranteFavorito>?): Int {
        if (integrantes == null) return 0
        var hash = 0
        integrantes.forEach {
            hash += it.id.hashCode() +
                    (it.email?.hashCode() ?: 0) +
                    it.privilege.hashCode()
        }
        return hash
    }

    companion object {
        /**
         * Tag for the delete and add of an email change; the member listeners check it to stay
         * silent on that delete and to keep the edit sheet open on errors.
         */
        private const val USER_DATA_INTEGRANTE_UPDATE_ACTION = "TableroDetailPresenter.USER_DATA_INTEGRANTE_UPDATE_ACTION"
    }
}
