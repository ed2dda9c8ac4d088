/*
 * Presenter for a favorite's comments screen. It loads the current user and the favorite's
 * AvisoFavorito, merges that favorite's comments and ratings into one list of Nota, and keeps that
 * list and the view in step as comments and ratings are added, edited or deleted. onViewIsReady
 * gets the user from the cache or through usuarioListener, then requests the avisos;
 * TableroListener builds the list, and CommentListener and CalificacionesListener patch it. Those
 * three listeners are registered in onResume and dropped in onPause, so results reach them only
 * between the two. The last comment text, comment id and rating are kept in fields so the Retry
 * listeners can replay the failed action.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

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
import com.dorvetix.mvp.base.BasePresenterImpl
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * view and navigator go to BasePresenterImpl and are read back as nullable properties, so every
 * use here is null-guarded and is skipped when either is null.
 */
class ComentariosFavoritosPresenter @Inject constructor(
    view: ComentariosFavoritosContract.View,
    navigator: ComentariosFavoritosContract.Navigator,
    private val usuarioRepository: UsuarioRepository,
    private val tableroFavoritoRepository: TableroFavoritoRepository ) : BasePresenterImpl<ComentariosFavoritosContract.View, ComentariosFavoritosContract.Navigator>(view, navigator),
        ComentariosFavoritosContract.Presenter {

    /**
     * List handed to the view. It stays null until the first avisos result, and while it is null
     * hasRating returns false and the listeners drop their results. CommentListener changes it in
     * place: new comments are inserted at index 0, edited ones are moved to the front and deleted
     * ones are removed.
     */
    private var comentarioFavoritos: MutableList<Nota>? = null
    /**
     * Last fetched favorite; loadMyRating needs it to look up the id of my rating.
     */
    private var avisoFavorito: AvisoFavorito? = null
    /**
     * -1 marks an id not read yet; onViewIsReady copies both ids from the navigator and throws if
     * either is still -1.
     */
    private var idTablero = -1
    private var idFavorito = -1

    /**
     * Set from the repository cache or by usuarioListener. Once this and the list are both held, a
     * later onViewIsReady redisplays the list instead of fetching again.
     */
    private var usuario: Usuario? = null
    /**
     * One instance for every user fetch: registering it again replaces it, and the callbacks
     * unregister it.
     */
    private val usuarioListener = UsuarioListener()
    /**
     * These three listeners are kept as fields so onPause can unregister the same instances that
     * onResume registered.
     */
    private val tableroListener = TableroListener()
    private val commentListener = CommentListener()
    private val calificacionesListener = CalificacionesListener()

    private var myLikeStatus: Nota.LikeStatus? = null

    /**
     * Last value passed to addRating. RetryAddRatingListener resends it, and deleteRating uses it
     * to choose a loader; while it is still 0, that loader is the edit loader.
     */
    internal var rating: Int = 0
    /**
     * Filled by loadMyRating and by each rating added here, and stays 0 until either sets it.
     * deleteRating sends it as is.
     */
    private var idRating: Int = 0
    /**
     * Id of the comment last passed to deleteComment, editCommentById or setCommentId. editComment
     * and RetryDeleteCommentListener act on it.
     */
    internal var idComment: Int = 0
    /**
     * Last text sent by addComment or an edit; RetryAddCommentListener resends it.
     */
    internal var comment: String? = null

    /**
     * Takes one of three paths: it redisplays the list it already holds, fetches the user when
     * none is cached, or requests the avisos straight away. RetryViewReadyListener calls it again
     * after a failed user fetch.
     */
    override fun onViewIsReady() {

        // With no navigator or no view, it returns without doing anything.
        val navigator = navigator ?: return
        val view = view ?: return

        idTablero = navigator.requireIdTablero()
        idFavorito = navigator.requireIdFavorito()

        if (idTablero == -1 || idFavorito == -1) {
            throw RuntimeException("ERROR: Ids must be setted before calling ComentarioPresenter.start()")
        }

        // Both held, for example when it is called again after a load: my rating is worked out
        // again and the list is shown without a loading state.
        if (comentarioFavoritos != null && usuario != null) {
            loadMyRating()
            view.showComentarios(comentarioFavoritos)
            return
        }

        view.showLoading()

        // When the cache has no user, the fetch is asynchronous, and UsuarioListener.onGet then
        // requests the avisos.
        usuario = usuarioRepository.fromCache

        if (usuario == null) {
            usuarioRepository.actionHandler.registerGet(usuarioListener)
            usuarioRepository.actionHandler.registerError(usuarioListener)
            usuarioRepository.get()
            return
        }

        // The result reaches TableroListener, provided onResume has registered it.
        tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
    }

    override fun onResume() {
        tableroFavoritoRepository.avisos().actionHandler.registerGet(tableroListener)
        tableroFavoritoRepository.avisos().actionHandler.registerError(tableroListener)

        tableroFavoritoRepository.comentarios().actionHandler.registerInsertOrUpdate(commentListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerDelete(commentListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerError(commentListener)

        tableroFavoritoRepository.calificaciones().actionHandler.registerInsertOrUpdate(calificacionesListener)
        tableroFavoritoRepository.calificaciones().actionHandler.registerDelete(calificacionesListener)
        tableroFavoritoRepository.calificaciones().actionHandler.registerError(calificacionesListener)
    }

    override fun onPause() {
        tableroFavoritoRepository.avisos().actionHandler.unregisterAll(tableroListener)
        tableroFavoritoRepository.comentarios().actionHandler.unregisterAll(commentListener)
        tableroFavoritoRepository.calificaciones().actionHandler.unregisterAll(calificacionesListener)
    }

    /**
     * Null or empty text is ignored before any loader is shown. The text is stored so a retry can
     * send it again.
     */
    override fun addComment(text: String?) {
        if (text == null || text.isEmpty()) {
            return
        }

        comment = text

        view?.showLoaderEdit(true)
        view?.showAddingCommentLoading(true)

        // ADDING_COMMENT travels in UserData, and CommentListener reads it back through
        // userData.intValue1 to treat the result as an insert instead of an edit.
        tableroFavoritoRepository.comentarios().addComment(idFavorito, text, UserData(null, ADDING_COMMENT, 0))
    }

    /**
     * Stores the rating before sending so that a retry reuses it. Only 5 and 1 have their own
     * loaders, so rating 3 shows the edit loader. CalificacionesListener.onInsertedOrUpdate
     * handles the result.
     */
    override fun addRating(rating: Int) {
        this.rating = rating

        when (rating) {
            5 -> {
                view?.showLikeLoading(true)
            }
            1 -> {
                view?.showDislikeLoading(true)
            }
            else -> {
                view?.showLoaderEdit(true)
            }
        }

        tableroFavoritoRepository.calificaciones().add(idFavorito, rating)
    }

    /**
     * Chooses its loader from the last rating passed to addRating, with the same 5, 1 and other
     * split that addRating uses.
     */
    override fun deleteRating() {

        if (rating == 5) {
            view?.showLikeLoading(true)
        } else if (rating == 1) {
            view?.showDislikeLoading(true)
        } else {
            view?.showLoaderEdit(true)
        }

        // idRating must already be known from loadMyRating or an added rating. Otherwise 0 is sent.
        tableroFavoritoRepository.calificaciones().delete(idTablero, idFavorito, idRating)
    }

    /**
     * Sets the target of editComment without sending anything.
     */
    fun setCommentId(commentId: Int) {
        idComment = commentId
    }

    /**
     * Stores the id so RetryDeleteCommentListener can repeat this call.
     */
    override fun deleteComment(idComment: Int) {
        this.idComment = idComment
        view?.showLoaderEdit(true)
        tableroFavoritoRepository.comentarios().deleteComment(idTablero, idFavorito, idComment)
    }

    /**
     * Stores both the text and commentId, so later editComment calls and retries target this
     * comment.
     */
    override fun editCommentById(commentId: Int, text: String?) {

        if (text == null || text.isEmpty()) {
            return
        }

        this.comment = text
        this.idComment = commentId

        view?.showLoaderEdit(true)
        view?.showEditingCommentLoading(true)
        tableroFavoritoRepository.comentarios().editComment(idFavorito, commentId, text, UserData(null, EDITING_COMMENT, 0))
    }

    /**
     * Edits the comment held in idComment. That id must already be set by setCommentId,
     * editCommentById or deleteComment; otherwise it is still 0.
     */
    override fun editComment(text: String?) {

        if (text == null || text.isEmpty()) {
            return
        }

        this.comment = text

        view?.showLoaderEdit(true)
        view?.showEditingCommentLoading(true)
        tableroFavoritoRepository.comentarios().editComment(idFavorito, idComment, text, UserData(null, EDITING_COMMENT, 0))
    }

    /**
     * Shows full-screen loading; on a DELETE_ALL error with status -1,
     * RetryDeleteAllCommentsListener calls this again.
     */
    override fun deleteAllMyComments() {
        view?.showLoading()
        tableroFavoritoRepository.comentarios().deleteAllComment(idFavorito)
    }

    /**
     * True as soon as any Nota is flagged as rated by me; false while the list is not loaded.
     */
    override fun hasRating(): Boolean {

        val comentarioFavoritos = comentarioFavoritos ?: return false

        for (nota in comentarioFavoritos) {
            if (nota.isRatedByMe) {
                return true
            }
        }

        return false
    }

    override fun getAvisoFavorito(): AvisoFavorito? {
        return avisoFavorito
    }

    /**
     * Returns 0 while the user is not known yet.
     */
    override fun getMyUserId(): Int {
        return usuario?.id ?: 0
    }

    /**
     * Read from the navigator on each call; null when there is no navigator.
     */
    override fun getMyPrivilege(): BoardPrivilege? {
        return navigator?.requirePrivilege()
    }

    override fun close() {
        navigator?.close()
    }

    /**
     * Does nothing until the user, the list and the favorite are all known. Every Nota rated by me
     * sets idRating and updates the view, so when several match, the last one is the value kept.
     */
    private fun loadMyRating() {

        val usuario = usuario ?: return
        val comentarioFavoritos = comentarioFavoritos ?: return
        val avisoFavorito = avisoFavorito ?: return

        val myUserId = usuario.id

        for (nota in comentarioFavoritos) {
            if (nota.isRatedByMe) {
                // The id comes from the favorite's ratings, looked up by my user id, and not from
                // the Nota.
                idRating = avisoFavorito.getRatingIdByUserID(myUserId)
                view?.loadMyRating(nota.getLiked())
                myLikeStatus = nota.getLiked()
            }
        }
    }

    /**
     * onGet replaces the whole list with one rebuilt from the fetched favorite. onError shows the
     * message and closes the screen.
     */
    inner class TableroListener: ActionListener.Get<AvisoFavorito>, ActionListener.Error {
        override fun onGet(avisoFavorito: AvisoFavorito?, parent: Parent?, userData: UserData?) {

            if (avisoFavorito == null) {
                return
            }

            comentarioFavoritos = getNotas(avisoFavorito)
            this@ComentariosFavoritosPresenter.avisoFavorito = avisoFavorito
            // Called only after both fields are assigned, because it returns early while either is
            // null.
            loadMyRating()

            view?.showLoaderEdit(false)
            view?.hideLoading()
            view?.showComentarios(comentarioFavoritos)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.showMessage(error?.message)
            navigator?.close()
        }

        /**
         * Builds one Nota per comment, with the like status taken from the first rating by that
         * comment's author, and adds one placeholder Nota for each rating whose user has no
         * comment. Example: comments by users 7 and 9 and ratings by 7 (5) and 12 (1) give three
         * Notas: comment 7 with the status from 5, comment 9 with NOTHING, and a placeholder for
         * 12 with the status from 1.
         */
        private fun getNotas(favorito: AvisoFavorito): MutableList<Nota> {

            val notas = mutableListOf<Nota>()

            // The logged user is read from UsuarioRepository.sharedRepository(), not from the
            // injected repository; with no cached user the list is empty.
            val loggedUser = UsuarioRepository.sharedRepository().getFromCache() ?: return notas
            val idMyUser = loggedUser.id
            val commentsLoaded = favorito.comentariosLoaded()
            // A list is used only when its loaded flag is set; otherwise it is treated as null.
            val comentarios = if (commentsLoaded) { favorito.comentarios } else { null }
            val ratingsLoaded = favorito.calificacionesLoaded()
            val ratings = if (ratingsLoaded) { favorito.calificaciones } else { null }

            // When neither comments nor ratings are loaded, the result is an empty list.
            if (commentsLoaded || ratingsLoaded) {
                // go on to add something
            } else {
                return notas
            }

            if (commentsLoaded && !comentarios.isNullOrEmpty()) {
                for (comentario in comentarios) {
                    // A comment with a null idUsuario is never counted as mine.
                    val esMio = if (comentario.idUsuario != null) { idMyUser == comentario.idUsuario } else { false }
                    val likeStatus = if (ratingsLoaded && ratings != null && ratings.isNotEmpty()) {
                        val myRating = ratings.firstOrNull {
                            it.userId == comentario.idUsuario
                        }
                        if (myRating != null) { Nota.getLikeStatusFromRating(myRating.rating.toFloat()) } else { Nota.LikeStatus.NOTHING }
                    } else {
                        Nota.LikeStatus.NOTHING
                    }
                    notas.add(Nota(comentario, likeStatus, Nota.Type.FAVORITE, esMio))
                }
            }

            if (ratingsLoaded && !ratings.isNullOrEmpty()) {

                // Ratings by users in this set are already shown on their comments, so they get no
                // placeholder.
                val userInCommentsIds = if (commentsLoaded && comentarios != null && comentarios.isNotEmpty()) {
                    comentarios.map {
                        it.idUsuario
                    }.toSet()
                } else {
                    emptySet()
                }

                for (calificacion in ratings) {
                    if (!userInCommentsIds.contains(calificacion.userId)) {
                        val esMio = idMyUser == calificacion.userId
                        val likeStatus = Nota.getLikeStatusFromRating(calificacion.rating.toFloat())
                        // A missing name falls back to "Usuario", and a missing date falls back to
                        // the current date.
                        val userName = calificacion.userName ?: "Usuario"
                        val date = calificacion.rawFechaModificacion ?: DateUtils.getDorvetixDate(Date())
                        // Placeholder comment with id 0 and empty text, carrying only the rater's
                        // id, name and date.
                        val comentario = ComentarioFavorito().apply {
                            id = 0
                            idUsuario = calificacion.userId
                            this.userName = userName
                            text = ""
                            fechaModificacion = date
                        }
                        notas.add(Nota(comentario, likeStatus, Nota.Type.FAVORITE, esMio))
                    }
                }
            }

            return notas
        }
    }

    /**
     * Handles the results of adding, editing and deleting comments. Each offline callback runs the
     * same code as its online one.
     */
    inner class CommentListener: ActionListener.Error,
            ActionListener.InsertOrUpdate<ComentarioFavorito>,
            ActionListener.Delete<ComentarioFavorito> {

        override fun onInsertedOrUpdate(comentarioFavorito: ComentarioFavorito?, parent: Parent?, userData: UserData?) {

            if (comentarioFavorito == null) {
                return
            }

            // Without userData there is no tag to tell an add from an edit, so the result is
            // dropped.
            if (userData == null) {
                return
            }

            val comentarioFavoritos = comentarioFavoritos ?: return

            // All four comment loaders are cleared, whichever action finished.
            view?.showLoaderEdit(false)
            view?.showEditingCommentLoading(false)
            view?.showAddingCommentLoading(false)
            view?.showDeletingCommentLoading(false)

            // Add: the new comment goes to the top, marked as mine and carrying myLikeStatus.
            if (userData.intValue1 != null && userData.intValue1 == ADDING_COMMENT) {

                view?.showSuccess(ADDING_COMMENT)
                comentarioFavoritos.add(0, Nota(comentarioFavorito, myLikeStatus, Nota.Type.FAVORITE, true))

            } else if (userData.intValue1 != null && userData.intValue1 == EDITING_COMMENT) {

                // Edit: the Nota with the same comment id is taken out, updated and reinserted at
                // index 0. When no Nota matches, the list is shown again unchanged.
                var nota: Nota? = null
                val iterator = comentarioFavoritos.iterator()
                while (iterator.hasNext()) {
                    val n = iterator.next()
                    val comentario = n.comentarioFavorito ?: continue
                    if (comentario.id == comentarioFavorito.id) {
                        nota = n
                        iterator.remove()
                        break
                    }
                }

                if (nota != null) {
                    nota.setComentario(comentarioFavorito)
                    nota.texto = comentarioFavorito.text
                    val formattedDate = comentarioFavorito.formattedDate
                    // formattedDate is parsed with the Joda-Time DateTime constructor, and the
                    // timestamp text is built from its difference to now.
                    val commentCreationDate = DateTime(formattedDate)
                    val currentDateTime = DateTime.now()
                    nota.timeStamp = DateUtils.getDateAndTimeStringForTimeDifference(commentCreationDate, currentDateTime, false)
                    comentarioFavoritos.add(0, nota)
                }
            }

            view?.showComentarios(comentarioFavoritos)
        }

        override fun onInsertedOrUpdateOffline(comentario: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            this.onInsertedOrUpdate(comentario, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {

            view?.showLoaderEdit(false)
            view?.showEditingCommentLoading(false)
            view?.showAddingCommentLoading(false)
            view?.showDeletingCommentLoading(false)

            onErrorComment(error, userData)
        }

        /**
         * A status code of -1 shows the no-connectivity dialog, with a retry listener chosen by
         * error origin; any other origin gets a null listener. Otherwise an INSERT_OR_UPDATE
         * failure goes to showFail with the add or edit tag, a DELETE failure only clears the edit
         * loader, and anything else shows a snackbar. Full-screen loading is hidden in every case.
         */
        private fun onErrorComment(error: RepositoryError?, userData: UserData?) {

            var listener: DialogUtils.NoConnectionDialogListener? = null

            if (error != null && error.statusCode == -1) {
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> listener = RetryAddCommentListener(this@ComentariosFavoritosPresenter)
                    RepositoryError.ErrorOrigin.DELETE -> {
                        view?.showLoaderEdit(false)
                        listener = RetryDeleteCommentListener(this@ComentariosFavoritosPresenter)
                    }
                    RepositoryError.ErrorOrigin.DELETE_ALL -> listener = RetryDeleteAllCommentsListener(this@ComentariosFavoritosPresenter)
                    else -> {}
                }
                view?.showNoConnectivity(listener)
            } else if (error?.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                // With null userData there is no tag, so showFail is not called.
                userData?.let { view?.showFail(it.intValue1) }
            } else if (error?.errorOrigin == RepositoryError.ErrorOrigin.DELETE) {
                view?.showLoaderEdit(false)
            } else {
                view?.showSnackBar(error?.message)
            }

            view?.hideLoading()
        }

        /**
         * Removes the first Nota whose comment id matches, then asks the view to remove that
         * comment.
         */
        override fun onDeleted(comentarioFavorito: ComentarioFavorito?, parent: Parent?, interfazVoid: UserData?) {

            if (comentarioFavorito == null) {
                return
            }

            val comentarioFavoritos = comentarioFavoritos ?: return

            val iterator = comentarioFavoritos.iterator()

            while (iterator.hasNext()) {
                val nota = iterator.next()
                val comentario = nota.comentarioFavorito ?: continue
                if (comentario.id == comentarioFavorito.id) {
                    iterator.remove()
                    break
                }
            }

            view?.showLoaderEdit(false)
            view?.removeComment(comentarioFavorito)
        }

        override fun onDeletedOffline(comentario: ComentarioFavorito?, parent: Parent?, interfazVoid: UserData?) {
            onDeleted(comentario, parent, interfazVoid)
        }
    }

    /**
     * Handles the results of adding and deleting my rating, and keeps myLikeStatus, idRating and
     * my Notas in step with them.
     */
    inner class CalificacionesListener: ActionListener.Error,
            ActionListener.InsertOrUpdate<CalificacionFavorito>,
            ActionListener.Delete<CalificacionFavorito> {

        override fun onInsertedOrUpdate(calificacion: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            if (calificacion == null) {
                return
            }

            view?.showLoaderEdit(false)

            view?. showLikeLoading(false)
            view?.showDislikeLoading(false)

            // Example: 4 maps to LIKED, 2 to DONT_LIKED, and an out-of-range value such as 7 to
            // NOTHING.
            val status = when (calificacion.rating) {
                0 -> Nota.LikeStatus.NOTHING
                1,
                2 -> Nota.LikeStatus.DONT_LIKED
                3,
                4,
                5 -> Nota.LikeStatus.LIKED
                else -> Nota.LikeStatus.NOTHING
            }
            myLikeStatus = status
            // The added rating is the one deleteRating removes, and my notas show it.
            idRating = calificacion.id
            // Every Nota flagged isME takes the new status, which covers both my comments and my
            // rating placeholder.
            comentarioFavoritos?.filter { it.isME }?.forEach { it.setLike(status) }
            view?.loadMyRating(status)
        }

        override fun onInsertedOrUpdateOffline(rating: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            this.onInsertedOrUpdate(rating, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            onErrorRating(error, userData)
        }

        /**
         * Status -1 shows the no-connectivity dialog, retrying either the add or the delete by
         * error origin; any other error shows a snackbar. Both loaders are cleared afterwards
         * either way.
         */
        private fun onErrorRating(error: RepositoryError?, userData: UserData?) {

            var listener: DialogUtils.NoConnectionDialogListener? = null

            if (error != null && error.statusCode == -1) {
                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE -> listener = RetryAddRatingListener(this@ComentariosFavoritosPresenter)
                    RepositoryError.ErrorOrigin.DELETE -> listener = RetryDeleteRatingListener(this@ComentariosFavoritosPresenter)
                    else -> {}
                }
                view?.showNoConnectivity(listener)
            } else {
                view?.showSnackBar(error?.message)
            }

            view?.showLoaderEdit(false)
            view?.hideLoading()
        }

        /**
         * Ignores the deleted rating it receives. It clears the first Nota rated by me and sets
         * both myLikeStatus and the view to NOTHING.
         */
        override fun onDeleted(calificacion: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            // Busco la nota cuyo estado se quiere actualizar
            val notas: List<Nota>? = this@ComentariosFavoritosPresenter.comentarioFavoritos
            val nota: Nota
            if (notas != null) {
                var myRating: Nota? = null
                for (nota in notas) {
                    if (nota.isRatedByMe) {
                        myRating = nota
                        break
                    }
                }
                if (myRating != null) {
                    nota = myRating
                    nota.setLike(Nota.LikeStatus.NOTHING)
                }
            }

            view?.showLoaderEdit(false)

            view?.showLikeLoading(false)
            view?.showDislikeLoading(false)

            myLikeStatus = Nota.LikeStatus.NOTHING
            view?.loadMyRating(Nota.LikeStatus.NOTHING)
        }

        override fun onDeletedOffline(rating: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(rating, parent, userData)
        }
    }

    /**
     * Registered only when the user is not cached. It unregisters itself on both success and
     * error, so each fetch is answered once.
     */
    private inner class UsuarioListener : ActionListener.Get<Usuario>, ActionListener.Error {
        override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {
            usuarioRepository.actionHandler.unregisterAll(usuarioListener)
            tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
            // The fetched user may be null, in which case getMyUserId keeps returning 0.
            this@ComentariosFavoritosPresenter.usuario = usuario
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            usuarioRepository.actionHandler.unregisterAll(usuarioListener)
            // Only a -1 status with a GET origin offers a retry. Other errors hide the loading and
            // show the message.
            if (error != null && error.statusCode == -1) {
                var listener: DialogUtils.NoConnectionDialogListener? = null

                when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.GET -> listener = RetryViewReadyListener(this@ComentariosFavoritosPresenter)
                    else -> {}
                }

                view?.showNoConnectivity(listener)
            } else {
                view?.hideLoading()
                view?.showSnackBar(error?.message)
            }
        }
    }

    /**
     * Two distinct tags sent in UserData on add and edit, read back by CommentListener and passed
     * on to showFail.
     */
    companion object {
        private const val ADDING_COMMENT = 1111
        private const val EDITING_COMMENT = 2222
    }

}
