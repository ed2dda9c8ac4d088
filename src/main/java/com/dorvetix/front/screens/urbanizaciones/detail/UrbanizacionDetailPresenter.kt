/*
 * Runs the detail screen of one urbanizacion. It loads the urbanizacion by the id the navigator
 * supplies, logs analytics events and forwards navigation. It also drives a favorite heart and a
 * rating and comments module whose repository calls answer asynchronously through listener
 * objects, which are registered in onResume and removed in onPause. The module follows a fixed
 * chain: tablerosOfAviso().getAll(idAviso) reaches ModuleTableroListener, which stores the first
 * board and requests the favorite. ModuleAvisoFavoritoGetListener then stores avisoFav, and
 * comments are fetched when they are not loaded. The state shared across these steps is idAviso,
 * avisoFav and idTableroForComments, and requireUrbanizacion must set idAviso before the module
 * can start.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.analyitics.GTMUrbanizacionDetails
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.model.favorito.TableroOfAviso
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

/**
 * View and navigator are nullable, and every call on them goes through ?., so calls made while
 * either is null do nothing.
 */
class UrbanizacionDetailPresenter @Inject constructor(
    view: UrbanizacionDetailContract.View?,
    navigator: UrbanizacionDetailContract.Navigator?,
    private val urbanizacionRepository: UrbanizacionRepository,
    val favoritoRepository: TableroFavoritoRepository,
    private val authManager: AuthManager,
    private val gtmUrbanizacionDetail: GTMUrbanizacionDetails,
    private val gtmTableros: GTMTableros
) : BasePresenterImpl<UrbanizacionDetailContract.View, UrbanizacionDetailContract.Navigator>(
    view, navigator
), UrbanizacionDetailContract.Presenter {

    /**
     * Built from ids in onFavoriteClicked and null until then; FavoritesListener compares results
     * against its id to decide whether an insert or delete belongs to the user's tap.
     */
    private var aviso: Aviso? = null

    /**
     * Favorite record behind the rating and comments module; while it is null, addComment,
     * editComment, deleteComment, addRating and goToComentarios return early.
     */
    private var avisoFav: AvisoFavorito? = null
    /**
     * Aviso id of the loaded urbanizacion, written by requireUrbanizacion and used both to match
     * favorites and to query the boards holding it.
     */
    private var idAviso: Int? = null
    private var idFavorito: Int? = null
    /**
     * Holds the last rating sent so the no-connection dialog's retry can resend the same value.
     */
    private var pendingRating = 0

    private val favoritesListener = FavoritesListener()

    /**
     * Board through which comments and ratings are read; it stays NO_TABLERO until
     * ModuleTableroListener resolves one, and most checks treat 0 the same way.
     */
    private var idTableroForComments = NO_TABLERO

    private val moduleTableroListener = ModuleTableroListener()
    private val moduleAvisoFavoritoGetListener = ModuleAvisoFavoritoGetListener()
    private val moduleComentariosListener = ModuleComentariosListener()
    private val moduleCalificacionesListener = ModuleCalificacionesListener()

    override fun goBack(isFaved: Boolean) {
        navigator?.navigateBack(isFaved)
    }

    override fun showMessage(text: String) {
        view?.showMessage(text)
    }

    /**
     * Returns an empty string when no view is attached.
     */
    override fun getString(resId: Int): String = view?.getStringFromRes(resId) ?: ""

    override fun onShareClicked(descripcionSeo: String?) {
        // A null SEO description skips both the share event and the navigation.
        if (descripcionSeo == null) return
        gtmUrbanizacionDetail.share()
        navigator?.navigateToShare(descripcionSeo)
    }

    override fun onFavoriteClicked(idAviso: Int?, idAnunciante: Int?) {
        if (idAviso == null || idAnunciante == null) return
        aviso = Aviso(idAviso)
        aviso!!.idAnunciante = idAnunciante
        aviso!!.initSecciones()
        // Login is required only when both flags are false; if either isLogged or
        // isLoggedAndValidated is true, the board picker opens instead.
        if (!authManager.isLogged && !authManager.isLoggedAndValidated) {
            navigator?.navigateToLogin()
        } else {
            view?.openTablerosDialog(aviso!!)
            // The loader stays on until FavoritesListener gets an insert, delete or error and
            // switches it off.
            view?.loadingFavorite(true)
        }
    }

    override suspend fun requireUrbanizacion(): Urbanizacion? {
        // -1 is requested when no navigator is attached.
        val id = navigator?.requireIdUrbanizacion() ?: -1
        // Repository errors are only logged here; the method then returns whatever the repository
        // gave, possibly null.
        val urbanizacion = urbanizacionRepository.getUrbanizacion(id) { code, message ->
            LogInstrumentation.e("DORVETIX_TAG", "Error requireUrbanizacion $code: $message")
        }
        // Must run before onUrbanizacionContentReady, because starting the module depends on a
        // positive idAviso.
        idAviso = urbanizacion?.idAviso
        return urbanizacion
    }

    override fun onUrbanizacionContentReady() {
        tryStartFavoritoCommentsModule()
    }

    override fun requireAviso(): Aviso? = aviso

    override fun onOffersClicked(idUrbanizacion: Int) {
        navigator?.navigateToSearchResults(idUrbanizacion)
        gtmUrbanizacionDetail.showListadoPropiedad()
    }

    override fun onMapClicked() {
        gtmUrbanizacionDetail.gotoMap()
    }

    override fun onDescriptionExpanded() {
        gtmUrbanizacionDetail.seeMoreDescription()
    }

    override fun openFullScreenGallery(
        idUrbanizacion: Int?,
        index: Int,
        imageUrls: List<String>,
        idAviso: Int?,
    ) {
        gtmUrbanizacionDetail.gotoMultimedia()
        navigator?.navigateFullScreenGallery(idUrbanizacion, index, imageUrls, idAviso)
    }

    override fun onViewIsReady() {
    }

    /**
     * Guests and fake logins get the heart off and the module hidden without any repository call.
     */
    override fun getFavorites() {
        if (!authManager.isLogged || authManager.isFakeLogin) {
            view?.setFavorite(false)
            view?.bindRatingComentariosModule(null, false, false)
            return
        }
        // The tag matters: FavoritesListener.onGetAll ignores results whose userData is null.
        favoritoRepository.avisos().getAllFavoritesIds(UserData(urbanizacionDetailPresenterTag))
    }

    override fun getMyUserId() = authManager.userId

    /**
     * Blank text is ignored, and nothing is sent until avisoFav exists; the result comes back
     * through ModuleComentariosListener.
     */
    override fun addComment(text: String) {
        if (text.isBlank()) return
        val id = avisoFav?.id ?: return
        view?.showRatingComentariosLoaderEdit(true)
        favoritoRepository.comentarios().addComment(id, text)
    }

    override fun editComment(commentId: Int, text: String) {
        if (text.isBlank()) return
        val id = avisoFav?.id ?: return
        view?.showRatingComentariosLoaderEdit(true)
        favoritoRepository.comentarios().editComment(id, commentId, text)
    }

    /**
     * Unlike add and edit, deletion also needs a resolved board, so it is dropped while the board
     * is NO_TABLERO or 0.
     */
    override fun deleteComment(commentId: Int) {
        val id = avisoFav?.id ?: return
        val tableroId = idTableroForComments
        if (tableroId == NO_TABLERO || tableroId == 0) return
        view?.showRatingComentariosLoaderEdit(true)
        favoritoRepository.comentarios().deleteComment(tableroId, id, commentId)
    }

    /**
     * The rating is stored before the call so a failed insert can be retried with the same value.
     */
    override fun addRating(rating: Int) {
        val id = avisoFav?.id ?: return
        pendingRating = rating
        view?.showRatingComentariosLoaderEdit(true)
        favoritoRepository.calificaciones().add(id, rating)
    }

    /**
     * Guests and fake logins get GUEST; logged users get null.
     */
    override fun getBoardPrivilegeForRatingModule(): BoardPrivilege? =
        if (!authManager.isLogged || authManager.isFakeLogin) BoardPrivilege.GUEST else null

    /**
     * With a known board this navigates at once. Otherwise it only requests the boards again, and
     * ModuleTableroListener stores the board without navigating, so a later tap is needed.
     */
    override fun goToComentarios() {
        val avisoId = avisoFav?.id ?: return
        val tableroId = idTableroForComments
        if (tableroId != NO_TABLERO && tableroId != 0) {
            navigator?.navigateToComentarios(avisoId, tableroId, null)
            gtmTableros.avisoDetails()?.gotoComment()
            return
        }
        val urbId = idAviso ?: return
        favoritoRepository.tablerosOfAviso().getAll(urbId)
    }

    /**
     * Listeners are attached only while resumed, so repository results that arrive after onPause
     * do not reach this presenter. favoritesListener and moduleAvisoFavoritoGetListener are both
     * registered for avisos() errors.
     */
    override fun onResume() {
        favoritoRepository.avisos().actionHandler.registerGetAll(favoritesListener)
        favoritoRepository.avisos().actionHandler.registerInsertOrUpdate(favoritesListener)
        favoritoRepository.avisos().actionHandler.registerDelete(favoritesListener)
        favoritoRepository.avisos().actionHandler.registerError(favoritesListener)
        favoritoRepository.tablerosOfAviso().actionHandler.registerGetAll(moduleTableroListener)
        favoritoRepository.tablerosOfAviso().actionHandler.registerError(moduleTableroListener)
        favoritoRepository.avisos().actionHandler.registerGet(moduleAvisoFavoritoGetListener)
        favoritoRepository.avisos().actionHandler.registerError(moduleAvisoFavoritoGetListener)
        favoritoRepository.comentarios().actionHandler.registerGetAll(moduleComentariosListener)
        favoritoRepository.comentarios().actionHandler.registerInsertOrUpdate(moduleComentariosListener)
        favoritoRepository.comentarios().actionHandler.registerDelete(moduleComentariosListener)
        favoritoRepository.comentarios().actionHandler.registerError(moduleComentariosListener)
        favoritoRepository.calificaciones().actionHandler.registerInsertOrUpdate(moduleCalificacionesListener)
        favoritoRepository.calificaciones().actionHandler.registerError(moduleCalificacionesListener)
        // Reloads the module after returning to the screen, for example after editing comments
        // elsewhere.
        refreshRatingModuleIfPossible()
    }

    /**
     * Each unregisterAll call drops every registration of that listener on that handler, matching
     * the calls made in onResume.
     */
    override fun onPause() {
        favoritoRepository.avisos().actionHandler.unregisterAll(favoritesListener)
        favoritoRepository.tablerosOfAviso().actionHandler.unregisterAll(moduleTableroListener)
        favoritoRepository.avisos().actionHandler.unregisterAll(moduleAvisoFavoritoGetListener)
        favoritoRepository.comentarios().actionHandler.unregisterAll(moduleComentariosListener)
        favoritoRepository.calificaciones().actionHandler.unregisterAll(moduleCalificacionesListener)
    }

    /**
     * For a logged user with a positive idAviso, this binds the current avisoFav with both flags
     * true and then starts the board lookup; every other case binds the hidden state of null,
     * false, false.
     */
    private fun tryStartFavoritoCommentsModule() {
        if (!authManager.isLogged || authManager.isFakeLogin) {
            view?.bindRatingComentariosModule(null, false, false)
            return
        }
        val urbId = idAviso
        if (urbId == null || urbId <= 0) {
            view?.bindRatingComentariosModule(null, false, false)
            return
        }
        view?.bindRatingComentariosModule(avisoFav, true, true)
        favoritoRepository.tablerosOfAviso().getAll(urbId)
    }

    /**
     * Chooses the cheapest reload. With no avisoFav it starts over; with no resolved board it
     * repeats the board lookup; with a board it fetches the favorite directly.
     */
    private fun refreshRatingModuleIfPossible() {
        if (!authManager.isLogged || authManager.isFakeLogin) return
        val urbId = idAviso ?: return
        if (urbId <= 0) return
        if (avisoFav == null) {
            tryStartFavoritoCommentsModule()
            return
        }
        val tableroId = idTableroForComments
        if (tableroId == NO_TABLERO || tableroId == 0) {
            favoritoRepository.tablerosOfAviso().getAll(urbId)
        } else {
            val avisoId = avisoFav!!.id
            favoritoRepository.avisos().get(tableroId, avisoId)
        }
    }

    /**
     * Here only NO_TABLERO sends the flow back to the board lookup; a board of 0 goes straight to
     * avisos().get.
     */
    private fun refreshAvisoFavoritoAfterCommentMutation() {
        val urbId = idAviso ?: return
        if (idTableroForComments == NO_TABLERO) {
            favoritoRepository.tablerosOfAviso().getAll(urbId)
            return
        }
        val avisoId = avisoFav?.id ?: return
        favoritoRepository.avisos().get(idTableroForComments, avisoId)
    }

    /**
     * Accepts a favorite only if it has no aviso or its aviso id equals idAviso. For example, with
     * idAviso 500, a favorite for aviso 501 clears the module. Comments that are not loaded are
     * fetched first, and ModuleComentariosListener.onGetAll does the binding.
     */
    private fun onAvisoFavoritoForModuleReady(avisoFavorito: AvisoFavorito?) {
        if (avisoFavorito == null) {
            avisoFav = null
            view?.bindRatingComentariosModule(null, false, false)
            return
        }
        val urbId = avisoFavorito.aviso?.id
        if (avisoFavorito.aviso != null && urbId != idAviso) {
            avisoFav = null
            view?.bindRatingComentariosModule(null, false, false)
            return
        }
        avisoFav = avisoFavorito
        if (!avisoFavorito.comentariosLoaded()) {
            favoritoRepository.comentarios().getAll(avisoFavorito.id)
        } else {
            view?.bindRatingComentariosModule(avisoFavorito, false, true)
        }
    }

    /**
     * Resolves the board for the module from the boards that contain this aviso.
     */
    private inner class ModuleTableroListener :
        ActionListener.GetAll<TableroOfAviso>,
        ActionListener.Error {

        override fun onGetAll(list: List<TableroOfAviso?>?, parent: Parent?, userData: UserData?) {
            if (list.isNullOrEmpty()) {
                view?.bindRatingComentariosModule(null, false, false)
                return
            }
            // Only the first board is used, even when the aviso is saved on several.
            val tablero = list[0]
            if (tablero == null) {
                view?.bindRatingComentariosModule(null, false, false)
                return
            }
            var tableroId = tablero.idTablero
            val backendTablero = tablero.idTableroOriginalBackend
            // A board id of -2 is replaced by the original backend board id when one is known
            if (tableroId == -2 && backendTablero > 0) {
                // For example, idTablero -2 with backend id 17 becomes 17; with backend id 0 it
                // stays -2.
                tableroId = backendTablero
            }
            // Stored before the fetch so that later comment and rating actions can use it.
            idTableroForComments = tableroId
            favoritoRepository.avisos().get(tableroId, tablero.idFavorito)
        }

        /**
         * Keeps whatever favorite is already loaded; the last flag is true only when one exists.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.bindRatingComentariosModule(
                avisoFav,
                false,
                avisoFav != null,
            )
        }
    }

    private inner class ModuleAvisoFavoritoGetListener :
        ActionListener.Get<AvisoFavorito>,
        ActionListener.Error {

        override fun onGet(avisoFavorito: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            onAvisoFavoritoForModuleReady(avisoFavorito)
        }

        /**
         * Hides both the edit loader and the module when the favorite cannot be fetched.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.showRatingComentariosLoaderEdit(false)
            view?.bindRatingComentariosModule(null, false, false)
        }
    }

    /**
     * After a rating is stored, online or offline, this refetches the favorite so the module shows
     * the new value, and falls back to the board lookup while no board is resolved.
     */
    private inner class ModuleCalificacionesListener :
        ActionListener.InsertOrUpdate<CalificacionFavorito>,
        ActionListener.Error {

        override fun onInsertedOrUpdate(
            `object`: CalificacionFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            view?.showRatingComentariosLoaderEdit(false)
            val avisoId = avisoFav?.id ?: return
            if (idTableroForComments != NO_TABLERO && idTableroForComments != 0) {
                favoritoRepository.avisos().get(idTableroForComments, avisoId)
            } else {
                val urbId = idAviso ?: return
                favoritoRepository.tablerosOfAviso().getAll(urbId)
            }
        }

        override fun onInsertedOrUpdateOffline(
            `object`: CalificacionFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onError(error: RepositoryError, userData: UserData?) {
            // A status code of -1 is handled as lost connection and shows a dialog; any other
            // error shows its message.
            if (error.statusCode == -1) {
                // Retrying is only offered when the failed action was storing the rating
                DialogUtils.showNoConnectionDialog(
                    view?.requireBaseContext(),
                    if (error.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                        object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                addRating(pendingRating)
                            }
                        }
                    } else null
                )
            } else {
                view?.showMessage(error.message)
            }
            // The loader is hidden on both error paths.
            view?.showRatingComentariosLoaderEdit(false)
        }
    }

    private inner class ModuleComentariosListener :
        ActionListener.GetAll<ComentarioFavorito>,
        ActionListener.InsertOrUpdate<ComentarioFavorito>,
        ActionListener.Delete<ComentarioFavorito>,
        ActionListener.Error {

        /**
         * Replaces the comments on the current favorite rather than appending to them; results
         * that arrive after avisoFav was cleared are dropped.
         */
        override fun onGetAll(list: List<ComentarioFavorito>?, parent: Parent?, userData: UserData?) {
            val fav = avisoFav ?: return
            fav.clearComentarios()
            fav.setComenarios(list)
            view?.bindRatingComentariosModule(fav, false, true)
        }

        override fun onInsertedOrUpdate(
            `object`: ComentarioFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // Reloads the favorite so the module shows the server's version of the comments.
            refreshAvisoFavoritoAfterCommentMutation()
        }

        override fun onInsertedOrUpdateOffline(
            `object`: ComentarioFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onDeleted(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            // Delete hides the loader before reloading, while insert leaves it to the reload.
            view?.showRatingComentariosLoaderEdit(false)
            refreshAvisoFavoritoAfterCommentMutation()
        }

        override fun onDeletedOffline(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(`object`, parent, userData)
        }

        /**
         * Errors only stop the loader; the module keeps its current content.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.showRatingComentariosLoaderEdit(false)
        }
    }

    /**
     * Keeps the favorite heart in step with favorite insertions, deletions and full lists.
     */
    inner class FavoritesListener :
        ActionListener.GetAll<AvisoFavorito>,
        ActionListener.InsertOrUpdate<AvisoFavorito>,
        ActionListener.Delete<AvisoFavorito>,
        ActionListener.Error {

        override fun onGetAll(
            list: List<AvisoFavorito>?,
            parent: Parent?,
            userData: UserData?
        ) {
            // The heart is reset to off first and turned on by the first match. For example, with
            // idAviso 500 and favorites for avisos 12 and 500, the heart ends on and idFavorito
            // holds the second favorite's id. The list must be non-null whenever userData is
            // present.
            if (userData != null) {
                view?.setFavorite(false)
                for (favorito in list!!) {
                    val idFav = favorito.aviso?.id
                    if (idAviso != null && idFav == idAviso) {
                        idFavorito = favorito.id
                        view?.setFavorite(true)
                        break
                    }
                }
            }
        }

        override fun onInsertedOrUpdate(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            view?.loadingFavorite(false)
            idFavorito = `object`?.id
            // A favorite for the loaded urbanizacion turns the heart on only when userData carries
            // a TableroFavorito under USER_DATA_TABLERO, and then restarts the module.
            if (`object`?.aviso?.id == idAviso) {
                val tableroFav = userData?.getVolatile("USER_DATA_TABLERO") as TableroFavorito?
                if (tableroFav != null) view?.setFavorite(true)
                tryStartFavoritoCommentsModule()
            }
            // A second match is checked against the aviso built by the last favorite tap.
            if (aviso == null) return
            if (`object`?.aviso?.id == if (aviso == null) null else aviso!!.id) {
                val tableroFav = userData?.getVolatile("USER_DATA_TABLERO") as TableroFavorito?
                if (tableroFav != null) view?.setFavorite(true)
            }
        }

        override fun onInsertedOrUpdateOffline(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onDeleted(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // Removing the favorite of this urbanizacion resets the module and forgets the board.
            if (`object`?.aviso?.id == idAviso) {
                avisoFav = null
                idTableroForComments = NO_TABLERO
                view?.bindRatingComentariosModule(null, false, false)
            }
            if (aviso == null) {
                view?.loadingFavorite(false)
                return
            }
            view?.loadingFavorite(false)
            if (`object`?.aviso?.id == if (aviso == null) null else aviso!!.id) {
                var snack = getString(R.string.favorite_removed_snack)
                if (userData != null) {
                    // userData, when present, must carry a TableroFavorito under
                    // USER_DATA_TABLERO.
                    val tableroFav = (userData.getVolatile("USER_DATA_TABLERO") as TableroFavorito?)!!
                    // Shared boards that have a name get a message naming the group; otherwise the
                    // default removed text is kept.
                    if (tableroFav.type == TableroFavorito.Type.SHARED && !tableroFav.name.isNullOrEmpty()) {
                        snack = "Propiedad eliminada del grupo " + tableroFav.name
                    }
                    // The aviso is still a favorite if it remains on any other board
                    val tablerosListener = object :
                        ActionListener.GetAll<TableroOfAviso>, ActionListener.Error {
                        override fun onGetAll(
                            tablerosOfAviso: List<TableroOfAviso?>?,
                            parent: Parent?,
                            userData: UserData?,
                        ) {
                            if (tablerosOfAviso != null && !tablerosOfAviso.isEmpty()) {
                                view?.setFavorite(true)
                            }
                            // One-shot listener: it removes itself after the first board list or
                            // error, so later lookups do not touch the heart.
                            favoritoRepository.tablerosOfAviso().actionHandler.unregisterAll(this)
                        }

                        override fun onError(error: RepositoryError?, userData: UserData?) {
                            favoritoRepository.tablerosOfAviso().actionHandler.unregisterAll(this)
                        }
                    }
                    favoritoRepository.tablerosOfAviso().actionHandler.registerGetAll(tablerosListener)
                    favoritoRepository.tablerosOfAviso().actionHandler.registerError(tablerosListener)
                    // The lookup uses the loaded urbanizacion's idAviso, and
                    // ModuleTableroListener, which is registered on the same handler, also
                    // receives the result.
                    idAviso?.let { favoritoRepository.tablerosOfAviso().getAll(it) }
                }
                view?.showMessage(snack)
            }
        }

        override fun onDeletedOffline(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onDeleted(`object`, parent, userData)
        }

        /**
         * Stops the favorite loader and shows an alert titled with the favorites string; a missing
         * message becomes empty text.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.loadingFavorite(false)
            val title = getString(R.string.favorites)
            val message = error?.message ?: ""
            view?.showAlert(title, message)
        }
    }

    companion object {
        // No board resolved for the favorite's comments and ratings
        private const val NO_TABLERO = -3
    }

    /**
     * UserData tag sent with getAllFavoritesIds so that FavoritesListener.onGetAll acts on the
     * result.
     */
    private val urbanizacionDetailPresenterTag = "URBANIZACION_DETAIL_PRESENTER"
}
