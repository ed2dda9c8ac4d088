/*
 * Drives the comment screen of one favorite on a board. It reads the board and favorite ids from
 * the navigator and makes sure the current user is loaded. It then fetches the favorite and turns
 * its comments and ratings into a list of Nota items for the view. Inner listeners take the
 * repository callbacks; three are registered in onResume and removed in onPause, so favorite,
 * comment and rating results reach the presenter only between those calls. Adds, edits and deletes
 * change the cached list in place, and no-connection errors offer a retry that reuses the stored
 * ids, text and rating.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DateUtils
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

class ComentariosFavoritosPresenter @Inject
constructor(view: ComentariosFavoritosContract.View?, navigator: ComentariosFavoritosContract.Navigator?,
               private val usuarioRepository: UsuarioRepository, private val tableroFavoritoRepository: TableroFavoritoRepository)
    :   BasePresenterImpl<ComentariosFavoritosContract.View, ComentariosFavoritosContract.Navigator>(view, navigator),
        ComentariosFavoritosContract.Presenter {

    // Feed built by getNotas. It stays null until the first favorite arrives, which lets
    // onViewIsReady tell a first start from a return to the screen.
    private var comentarioFavoritos: MutableList<Nota>? = null
    override var avisoFavorito: AvisoFavorito? = null
        private set
    // Current user's like status, set by loadMyRating and by the rating callbacks. A newly added
    // comment's nota takes this status.
    private var myLikeStatus: Nota.LikeStatus? = null

    private var usuario: Usuario? = null

    // -1 means the id has not been read from the navigator yet. onViewIsReady throws if either id
    // is still -1 after reading.
    private var idTablero = -1
    private var idFavorito = -1
    private var idRating: Int = 0

    // Id of the comment last targeted by setCommentId, editCommentById or deleteComment.
    // editComment and the delete retry reuse it, and it is 0 until one of them sets it.
    internal var idComment: Int = 0
        private set
    // Last text sent by addComment, editComment or editCommentById, kept so a no-connection retry
    // can resend it.
    internal var comment: String? = null
    // Last rating value requested. deleteRating uses it to pick which loader to show, and the
    // rating retry resends it.
    internal var rating: Int = 0

    // Each listener is created once, so the same instance can be registered and later
    // unregistered.
    private val usuarioListener = UsuarioListener()
    private val tableroListener = TableroListener()
    private val commentListener = CommentListener()
    private val calificacionesListener = CalificacionesListener()

    override fun onViewIsReady() {
        // If the view or navigator is already gone, the method does nothing.
        val navigator = navigator ?: return
        val view = view ?: return

        idTablero = navigator.requireIdTablero()
        idFavorito = navigator.requireIdFavorito()

        val idAviso = idFavorito
        if (idTablero == -1 || idAviso == -1) {
            throw RuntimeException("ERROR: Ids must be setted before calling ComentarioPresenter.start()")
        }

        val _comentarios = comentarioFavoritos
        // On a return to the screen, with both the feed and the user cached, my rating is
        // reapplied and the cached list is shown with no repository call.
        if (_comentarios != null && usuario != null) {
            loadMyRating()
            view.showComentarios(_comentarios)
            return
        }

        view.showLoading()

        // With a cached user, the favorite is requested at once. Otherwise the user is fetched
        // first, and UsuarioListener.onGet then requests the favorite.
        usuario = usuarioRepository.fromCache
        if (usuario == null) {
            // The same listener is registered on each start (registering it again replaces it),
            // and it unregisters itself after the first response.
            usuarioRepository.actionHandler.registerGet(usuarioListener)
            usuarioRepository.actionHandler.registerError(usuarioListener)
            usuarioRepository.get()
        } else {
            // The favorite arrives at TableroListener, which only receives it while registered by
            // onResume.
            tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
        }
    }

    // Registration pairs with onPause. Responses to requests made before this call, or after
    // onPause, do not reach these listeners.
    override fun onResume() {

        //---->>>>>> AVISOS
        tableroFavoritoRepository.avisos().actionHandler.registerGet(tableroListener)
        tableroFavoritoRepository.avisos().actionHandler.registerError(tableroListener)
        //---->>>>>> COMENTARIOS
        tableroFavoritoRepository.comentarios().actionHandler.registerInsertOrUpdate(commentListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerDelete(commentListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerError(commentListener)
        //---->>>>>> CALIFICACIONES
        tableroFavoritoRepository.calificaciones().actionHandler.registerInsertOrUpdate(calificacionesListener)
        tableroFavoritoRepository.calificaciones().actionHandler.registerDelete(calificacionesListener)
        tableroFavoritoRepository.calificaciones().actionHandler.registerError(calificacionesListener)
    }

    // Removes the three listeners that onResume registered. The user listener is not touched here.
    override fun onPause() {

        //---->>>>>> AVISOS
        tableroFavoritoRepository.avisos().actionHandler.unregisterAll(tableroListener)
        //---->>>>>> COMENTARIOS
        tableroFavoritoRepository.comentarios().actionHandler.unregisterAll(commentListener)
        //---->>>>>> CALIFICACIONES
        tableroFavoritoRepository.calificaciones().actionHandler.unregisterAll(calificacionesListener)
    }

    override fun deleteAllMyComments() {
        view?.showLoading()
        // The result arrives at CommentListener. On a DELETE_ALL no-connection error, the retry
        // calls this method again.
        tableroFavoritoRepository.comentarios().deleteAllComment(idFavorito)
    }

    override fun addComment(text: String?) {
        // Null or empty text is ignored before any loader is shown or any text is stored.
        if (text == null || text.length == 0) return

        comment = text

        val v = view
        if (v != null) {
            v.showLoaderEdit(true)
            v.showAddingCommentLoading(true)
        }

        // 1111 marca la respuesta como alta de un comentario nuevo
        tableroFavoritoRepository.comentarios().addComment(idFavorito, text, UserData(null, 1111, 0))
    }

    // 5 and 1 get the like and dislike loaders, and any other value gets the edit loader. For
    // example, addRating(3) shows the edit loader. The result arrives at CalificacionesListener.
    override fun addRating(calificacion: Int) {
        rating = calificacion
        when (calificacion) {
            5 -> view?.showLikeLoading(true)
            1 -> view?.showDislikeLoading(true)
            else -> view?.showLoaderEdit(true)
        }
        tableroFavoritoRepository.calificaciones().add(idFavorito, calificacion)
    }

    override fun hasRating(): Boolean {
        // Returns false before the feed has loaded, otherwise true as soon as one nota reports
        // being rated by me.
        val comentarios = comentarioFavoritos ?: return false
        for (nota in comentarios) {
            if (nota.isRatedByMe()) {
                return true
            }
        }
        return false
    }

    override fun deleteRating() {
        // The loader follows the last requested rating: after addRating(1), a delete shows the
        // dislike loader.
        when (rating) {
            5 -> view?.showLikeLoading(true)
            1 -> view?.showDislikeLoading(true)
            else -> view?.showLoaderEdit(true)
        }
        // idRating is filled by loadMyRating and by each rating added here. It stays 0 if neither
        // has set it.
        tableroFavoritoRepository.calificaciones().delete(idTablero, idFavorito, idRating)
    }

    override fun editComment(text: String?) {
        // This method edits the comment stored in idComment. setCommentId, editCommentById or
        // deleteComment must set it first, or id 0 is sent.
        if (text == null || text.length == 0) return

        comment = text
        view?.showLoaderEdit(true)
        view?.showEditingCommentLoading(true)
        // 2222 marca la respuesta como edición de un comentario existente
        tableroFavoritoRepository.comentarios().editComment(idFavorito, idComment, text, UserData(null, 2222, 0))
    }

    // Lets the view choose the comment before calling editComment.
    fun setCommentId(idComment: Int) {
        this.idComment = idComment
    }

    override fun editCommentById(idComment: Int, text: String?) {
        if (text == null || text.length == 0) return

        comment = text
        // Storing the id lets a no-connection retry, which goes through editComment, edit the same
        // comment.
        this.idComment = idComment
        view?.showLoaderEdit(true)
        view?.showEditingCommentLoading(true)
        tableroFavoritoRepository.comentarios().editComment(idFavorito, idComment, text, UserData(null, 2222, 0))
    }

    override fun deleteComment(idComment: Int) {
        // Storing the id lets the no-connection retry delete the same comment.
        this.idComment = idComment
        view?.showLoaderEdit(true)
        tableroFavoritoRepository.comentarios().deleteComment(idTablero, idFavorito, idComment)
    }

    //--------------------------------------------------------------------------------------------
    //							INNER CLASSES
    //--------------------------------------------------------------------------------------------

    internal inner class TableroListener : ActionListener.Get<AvisoFavorito>, ActionListener.Error {
        override fun onGet(aviso: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            // A null favorite is ignored, and the loading state stays as it is.
            if (aviso == null) {
                return
            }
            // The feed and avisoFavorito must be set before loadMyRating, which returns early if
            // either is missing.
            comentarioFavoritos = getNotas(aviso)
            avisoFavorito = aviso
            loadMyRating()
            view?.showLoaderEdit(false)
            view?.hideLoading()
            view?.showComentarios(comentarioFavoritos)
        }

        /**
         * Any error while loading the favorite shows its message and closes the screen.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.showMessage(error?.message)
            navigator?.close()
        }

        /**
         * Arma el feed de notas: una por cada comentario y, además, una nota sin texto por cada calificación
         * de un usuario que no comentó.
         */
        private fun getNotas(favorito: AvisoFavorito): MutableList<Nota> {
            val notas = mutableListOf<Nota>()

            // Without a cached user, the feed is empty.
            val usuario = UsuarioRepository.sharedRepository().fromCache ?: return notas
            val uid = usuario.id

            // A list that the favorite does not report as loaded is treated as absent.
            val hasComentarios = favorito.comentariosLoaded()
            val comentarios: List<ComentarioFavorito>? = if (hasComentarios) favorito.comentarios else null
            val hasCalificaciones = favorito.calificacionesLoaded()
            val calificaciones = if (hasCalificaciones) favorito.calificaciones else null

            if (!hasComentarios && !hasCalificaciones) {
                return notas
            }

            // Comment notas come first, in the order of the favorite's comment list.
            if (hasComentarios && !comentarios.isNullOrEmpty()) {
                for (comentario in comentarios) {
                    val esMio = uid == comentario.idUsuario
                    var likeStatus: Nota.LikeStatus? = null
                    if (hasCalificaciones && !calificaciones.isNullOrEmpty()) {
                        var miRating: Float
                        // Ratings are matched to comments by the commenter's user id, and the
                        // first match wins. For example, a comment by user 7 and a rating {userId
                        // 7, rating 5} give a nota whose status comes from 5.0. A commenter with
                        // no rating gets NOTHING.
                        val calificacion = calificaciones.find { it.userId == comentario.idUsuario }
                        if (calificacion != null) {
                            miRating = calificacion.rating.toFloat()
                            likeStatus = Nota.getLikeStatusFromRating(miRating)
                        } else {
                            likeStatus = Nota.LikeStatus.NOTHING
                        }
                    }

                    // When no ratings are present, the status is still null here and becomes
                    // NOTHING.
                    if (likeStatus == null) {
                        likeStatus = Nota.LikeStatus.NOTHING
                    }
                    notas.add(Nota(comentario, likeStatus, Nota.Type.FAVORITE, esMio))
                }
            }

            if (hasCalificaciones && !calificaciones.isNullOrEmpty()) {
                // Users who commented are skipped here, so each of them appears once, with their
                // rating on their comment's nota.
                var yaRated: Set<Int?> = setOf()
                if (hasComentarios && !comentarios.isNullOrEmpty()) {
                    yaRated = comentarios.map { it.idUsuario }.toSet()
                }
                // Example: comments by users 3 and 4 and ratings by users 4 and 9 give three
                // notas: the comments of 3 and 4, then a rating-only nota for 9.
                for (calificacion in calificaciones) {
                    if (!yaRated.contains(calificacion.userId)) {
                        val esMio = uid == calificacion.userId
                        val likeStatus = Nota.getLikeStatusFromRating(calificacion.rating.toFloat())
                        // Falls back to the name "Usuario" and to the current date, formatted by
                        // DateUtils, when the rating lacks them.
                        val userName = calificacion.userName ?: "Usuario"
                        val date = calificacion.rawFechaModificacion ?: DateUtils.getDorvetixDate(Date())
                        notas.add(Nota(
                            ComentarioFavorito().apply {
                                // Rating-only notas wrap a made-up comment with id 0 and empty
                                // text.
                                id = 0
                                idUsuario = calificacion.userId
                                this.userName = userName
                                text = ""
                                fechaModificacion = date
                            },
                            likeStatus,
                            Nota.Type.FAVORITE,
                            esMio
                        ))
                    }
                }
            }

            return notas
        }
    }

    internal inner class CommentListener : ActionListener.Error, ActionListener.InsertOrUpdate<ComentarioFavorito>, ActionListener.Delete<ComentarioFavorito> {
        override fun onInsertedOrUpdate(comentario: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            if (comentario == null) {
                return
            }

            // Responses without userData, or arriving before the feed exists, return here before
            // the loaders below are cleared.
            val data = userData ?: return
            val comentarios = comentarioFavoritos ?: return

            view?.showLoaderEdit(false)
            view?.showEditingCommentLoading(false)
            view?.showAddingCommentLoading(false)
            view?.showDeletingCommentLoading(false)

            // 1111: comentario nuevo, 2222: comentario editado
            val idTag = data.intValue1
            if (idTag == 1111) {
                view?.showSuccess(1111)
                // A new comment is put at the top, marked as mine, with my current like status.
                val nota = Nota(comentario, myLikeStatus, Nota.Type.FAVORITE, true)
                comentarios.add(0, nota)
            } else if (idTag == 2222) {
                // An edited comment is found by id, refreshed, given a timestamp relative to now
                // and moved to the top. If it is not cached, the list is unchanged.
                val nota = comentarios.find { it.comentarioFavorito?.id == comentario.id }
                if (nota != null) {
                    comentarios.remove(nota)
                    nota.setComentario(comentario)
                    nota.texto = comentario.text
                    val fecha = DateTime(comentario.formattedDate)
                    val now = DateTime.now()
                    nota.timeStamp = DateUtils.getDateAndTimeStringForTimeDifference(fecha, now, false)
                    comentarios.add(0, nota)
                }
            }

            // Any other tag still re-shows the list without changes.
            view?.showComentarios(comentarioFavoritos)
        }

        override fun onInsertedOrUpdateOffline(comentario: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            // Offline results take the same path as online ones.
            onInsertedOrUpdate(comentario, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.showLoaderEdit(false)
            view?.showEditingCommentLoading(false)
            view?.showAddingCommentLoading(false)
            view?.showDeletingCommentLoading(false)
            onErrorComment(error, userData)
        }

        private fun onErrorComment(error: RepositoryError?, data: UserData?) {
            // Status code -1 is handled as no connectivity. The retry dialog depends on the error
            // origin, and any other origin gets a dialog with a null listener.
            if (error?.statusCode == -1) {
                var listener: DialogUtils.NoConnectionDialogListener? = null
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> listener = object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            // The tag on the failed request chooses between edit and add, and
                            // either way the stored comment text is resent.
                            if (data?.intValue1 == 2222) editComment(comment) else addComment(comment)
                        }
                    }
                    RepositoryError.ErrorOrigin.DELETE -> {
                        view?.showLoaderEdit(false)
                        listener = object : DialogUtils.NoConnectionDialogListener() {
                            override fun onRetry() {
                                deleteComment(idComment)
                            }
                        }
                    }
                    RepositoryError.ErrorOrigin.DELETE_ALL -> listener = object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            deleteAllMyComments()
                        }
                    }
                    else -> {}
                }
                view?.showNoConnectivity(listener)
            } else {
                // For other failures, an insert or update passes its tag (1111 or 2222) to
                // showFail, so the view can tell a failed add from a failed edit.
                if (error?.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                    if (data != null) {
                        view?.showFail(data.intValue1)
                    }
                } else if (error?.errorOrigin == RepositoryError.ErrorOrigin.DELETE) {
                    view?.showLoaderEdit(false)
                } else {
                    view?.showSnackBar(error?.message)
                }
            }
            // Loading is hidden on every error path.
            view?.hideLoading()
        }

        /**
         * The comment is removed from the cache by id, but the view is told to remove it even when
         * no cached nota matched.
         */
        override fun onDeleted(comentario: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            if (comentario == null) {
                return
            }
            val comentarios = comentarioFavoritos ?: return
            val nota = comentarios.find { it.comentarioFavorito?.id == comentario.id }
            if (nota != null) {
                comentarios.remove(nota)
            }
            view?.showLoaderEdit(false)
            view?.removeComment(comentario)
        }

        override fun onDeletedOffline(comentario: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(comentario, parent, userData)
        }
    }

    internal inner class CalificacionesListener : ActionListener.Error, ActionListener.InsertOrUpdate<CalificacionFavorito>, ActionListener.Delete<CalificacionFavorito> {
        override fun onInsertedOrUpdate(calificacion: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            if (calificacion == null) {
                return
            }

            // Both online and offline results clear all rating loaders first.
            view?.showLoaderEdit(false)
            view?.showLikeLoading(false)
            view?.showDislikeLoading(false)

            // For example, rating 4 gives LIKED, 2 gives DONT_LIKED, and 0 or anything outside 0–5
            // gives NOTHING.
            val status = when (calificacion.rating) {
                1, 2 -> Nota.LikeStatus.DONT_LIKED
                3, 4, 5 -> Nota.LikeStatus.LIKED
                0 -> Nota.LikeStatus.NOTHING
                else -> Nota.LikeStatus.NOTHING
            }
            myLikeStatus = status
            // The added rating is the one deleteRating removes, and my notas show it.
            idRating = calificacion.id
            // Every nota of mine gets the new status, both my comments and my rating-only nota.
            comentarioFavoritos?.filter { it.isME }?.forEach { it.setLike(status) }
            view?.loadMyRating(status)
        }

        override fun onInsertedOrUpdateOffline(calificacion: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(calificacion, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // Loading is stopped before the error is routed, and every branch below also clears
            // the like, dislike and edit loaders.
            view?.stopLoading()
            onErrorRating(error, userData)
        }

        private fun onErrorRating(error: RepositoryError?, data: UserData?) {
            // Retries reuse the stored rating field, and deleteRating also reuses idRating.
            if (error?.statusCode == -1) {
                var listener: DialogUtils.NoConnectionDialogListener? = null
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> listener = object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            addRating(rating)
                        }
                    }
                    RepositoryError.ErrorOrigin.DELETE -> listener = object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            deleteRating()
                        }
                    }
                    else -> {}
                }
                view?.showNoConnectivity(listener)
            } else {
                view?.showSnackBar(error?.message)
            }
            view?.showLoaderEdit(false)
            view?.showLikeLoading(false)
            view?.showDislikeLoading(false)
            view?.hideLoading()
        }

        override fun onDeleted(calificacion: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            // Only the first nota rated by me is reset, and the deleted rating passed in is not
            // read.
            comentarioFavoritos?.firstOrNull { it.isRatedByMe() }?.setLike(Nota.LikeStatus.NOTHING)

            view?.showLoaderEdit(false)
            view?.showLikeLoading(false)
            view?.showDislikeLoading(false)
            myLikeStatus = Nota.LikeStatus.NOTHING
            view?.loadMyRating(Nota.LikeStatus.NOTHING)
        }

        override fun onDeletedOffline(calificacion: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(calificacion, parent, userData)
        }
    }

    // Registered only by onViewIsReady when no user is cached.
    private inner class UsuarioListener : ActionListener.Get<Usuario>, ActionListener.Error {
        override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {
            // Unregisters on the first answer, so later user updates do not refetch the favorite.
            usuarioRepository.actionHandler.unregisterAll(usuarioListener)
            tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
            // Storing the user lets a later onViewIsReady with a cached feed skip loading.
            this@ComentariosFavoritosPresenter.usuario = usuario
        }

        /**
         * Unregisters on error too. A null error does nothing further.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            usuarioRepository.actionHandler.unregisterAll(usuarioListener)

            if (error != null) {
                when (error.statusCode) {
                    -1 -> {
                        var listener: DialogUtils.NoConnectionDialogListener? = null
                        when (error.errorOrigin) {
                            // Only a failed GET gets a retry, which runs onViewIsReady again; that
                            // re-registers this listener and fetches the user again.
                            RepositoryError.ErrorOrigin.GET -> listener = object : DialogUtils.NoConnectionDialogListener() {
                                override fun onRetry() {
                                    this@ComentariosFavoritosPresenter.onViewIsReady()
                                }
                            }
                            else -> {}
                        }
                        view?.showNoConnectivity(listener)
                    }
                    else -> {
                        // Errors other than no-connectivity hide loading and show the error
                        // message.
                        view?.hideLoading()
                        view?.showMessage(error.message)
                    }
                }
            }
        }
    }

    override fun close() {
        navigator?.close()
    }

    override fun getMyPrivilege(): BoardPrivilege? {
        // The privilege comes from the navigator, and is null once the navigator is gone.
        return navigator?.requirePrivilege()
    }

    //--------------------------------------------------------------------------------------------
    //							HELPER
    //--------------------------------------------------------------------------------------------

    override val myUserId: Int
        get() {
            // Reports 0 until the user is loaded.
            return usuario?.id ?: 0
        }

    private fun loadMyRating() {
        // Needs the user, the feed and the favorite, and returns silently if any is missing.
        val usuario = usuario ?: return
        val comentarios = comentarioFavoritos ?: return
        val aviso = avisoFavorito ?: return

        val uid = usuario.id

        // The loop does not stop at the first match, so if several notas are rated by me, the last
        // one's status is the one kept. The rating id is looked up on the favorite by user id, not
        // taken from the nota.
        for (nota in comentarios) {
            if (nota.isRatedByMe()) {
                idRating = aviso.getRatingIdByUserID(uid)
                view?.loadMyRating(nota.liked)
                myLikeStatus = nota.liked
            }
        }
    }
}
