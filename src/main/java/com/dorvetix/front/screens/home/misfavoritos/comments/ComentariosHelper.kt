/*
 * Keeps one favorite's comments and ratings in memory and joins them into one entry per user for
 * the screen that owns the CommentWithRatingListener. Loading runs as a chain: getAll requests
 * comments, the comment GetAll callback stores them and requests ratings, and the rating GetAll
 * callback stores those and hands the merged list to the listener. The public request methods and
 * the inner listeners share the two cached lists, idFavorito, rating and pendingRating, so
 * callbacks act on whatever favorite was last stored. registerActionHandlers must run before
 * results are expected, and unRegisterActionHandlers stops delivery with the same listener
 * instances.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import java.util.Comparator
import java.util.Date
import java.util.Vector
import org.jsoup.internal.StringUtil

class ComentariosHelper(private val listener: CommentWithRatingListener) {

    companion object {
        /**
         * These codes travel in UserData.intValue1 and come back through onInsertedOrUpdate, so
         * the caller can tell an insert from an edit.
         */
        const val ACTION_INSERT = 1111
        const val ACTION_UPDATE = 2222
        /**
         * Sorts newest first: if lhs has time 10 and rhs has time 5, rhs is before lhs, so the
         * result is -1 and lhs goes first.
         */
        var comentarioFavoritoComparator = Comparator { lhs: CommentsWithRating, rhs: CommentsWithRating ->
            if (rhs.getCommentDate().before(lhs.getCommentDate())) -1 else if (lhs.getCommentDate().before(rhs.getCommentDate())) 1  else 0
        }
    }

    /**
     * Null until the first GetAll result arrives; makeResult treats null as empty.
     */
    private var comentarioFavoritoList: MutableList<ComentarioFavorito>? = null
    private var calificacionFavoritoList: MutableList<CalificacionFavorito>? = null
    /**
     * Rebuilt from the two lists on every check call rather than kept in sync.
     */
    private lateinit var mergedCommentsAndRating: MutableList<CommentsWithRating>
    /**
     * Remembered so callbacks (reload after delete, the rating fetch after comments load, the
     * deferred rating) target the favorite of the last add, getAll or rating delete; editComment
     * and the comment deletes leave it unchanged.
     */
    private var idFavorito: Int = 0
    private var rating: Int = 0
    /**
     * Set only by addCommentAndRating while its comment save is in flight; rating holds the value
     * to send once the save succeeds.
     */
    private var pendingRating = false

    /**
     * Both checks rebuild the merged list, so they reflect the cached lists as of the last
     * callbacks.
     */
    fun isCommented(): Boolean {
        return checkIfExistMyComment() != null
    }

    fun isRated(): Boolean {
        return checkIFExistMyRating() != null
    }

    /**
     * Created once so the same instances are registered and later unregistered.
     */
    private val commentListener = ComentariosListener()
    private val calificacionesListener = CalificacionesListener()

    /**
     * Registrar para recibir los eventos dependiendo de lo que se vaya a hacer
     */
    fun registerActionHandlers() {
        // Comments listen for insert/update, get-all, delete, delete-all and error; ratings get
        // the same set without delete-all.
        TableroFavoritoRepository.sharedRepository().comentarios().actionHandler.registerInsertOrUpdate(commentListener)
        TableroFavoritoRepository.sharedRepository().comentarios().actionHandler.registerGetAll(commentListener)
        TableroFavoritoRepository.sharedRepository().comentarios().actionHandler.registerDelete(commentListener)
        TableroFavoritoRepository.sharedRepository().comentarios().actionHandler.registerDeleteAll(commentListener)
        TableroFavoritoRepository.sharedRepository().comentarios().actionHandler.registerError(commentListener)
        TableroFavoritoRepository.sharedRepository().calificaciones().actionHandler.registerInsertOrUpdate(calificacionesListener)
        TableroFavoritoRepository.sharedRepository().calificaciones().actionHandler.registerGetAll(calificacionesListener)
        TableroFavoritoRepository.sharedRepository().calificaciones().actionHandler.registerDelete(calificacionesListener)
        TableroFavoritoRepository.sharedRepository().calificaciones().actionHandler.registerError(calificacionesListener)
    }

    fun unRegisterActionHandlers() {
        TableroFavoritoRepository.sharedRepository().comentarios().actionHandler.unregisterAll(commentListener)
        TableroFavoritoRepository.sharedRepository().calificaciones().actionHandler.unregisterAll(calificacionesListener)
    }

    /**
     * A non-blank comment is saved first and the rating is deferred to the comment's insert
     * callback; a null or blank comment sends only the rating, and in that case idFavorito is not
     * updated.
     */
    fun addCommentAndRating(idFavorito: Int, rating: Int, comment: String?) {
        this.rating = rating
        // Null is mapped to an empty string, so null and whitespace take the same branch.
        if (!StringUtil.isBlank(comment ?: "")) {
            pendingRating = true
            addComment(idFavorito, comment)
        } else
            TableroFavoritoRepository.sharedRepository()
                .calificaciones()
                .add(idFavorito, rating)
    }

    /**
     * Stores idFavorito so the insert callback can add a deferred rating to the same favorite.
     */
    fun addComment(idFavorito: Int, comment: String?) {
        this.idFavorito = idFavorito
        TableroFavoritoRepository.sharedRepository()
            .comentarios()
            .addComment(idFavorito, comment,
                UserData(null, ACTION_INSERT,0))
    }

    fun editComment(idFavorito: Int, idComment: Int, comment: String?) {
        TableroFavoritoRepository.sharedRepository()
            .comentarios()
            .editComment(
                idFavorito, idComment, comment,
                UserData(null, ACTION_UPDATE, 0)
            )
    }

    /**
     * The outcome arrives in ComentariosListener.onDeleted, which may reload everything instead of
     * reporting a single deletion.
     */
    fun deleteComment(idTablero: Int, idFavorito: Int, idComment: Int) {
        TableroFavoritoRepository.sharedRepository()
            .comentarios()
            .deleteComment(idTablero, idFavorito, idComment)
    }

    fun deleteAllMyComments(idFavorito: Int) {
        TableroFavoritoRepository.sharedRepository()
            .comentarios()
            .deleteAllComment(idFavorito)
    }

    fun addRating(idFavorito: Int, rating: Int) {
        this.idFavorito = idFavorito
        TableroFavoritoRepository.sharedRepository()
            .calificaciones()
            .add(idFavorito, rating)
    }

    fun deleteCalificacion(idTablero: Int, idFavorito: Int, idRating: Int) {
        this.idFavorito = idFavorito
        TableroFavoritoRepository.sharedRepository()
            .calificaciones()
            .delete(idTablero, idFavorito, idRating)
    }

    /**
     * Starts the load chain; the listener hears of it only through onGetAllCommentsWithRating once
     * ratings have also loaded.
     */
    fun getAll(idFavorito: Int) {
        this.idFavorito = idFavorito
        TableroFavoritoRepository.sharedRepository()
            .comentarios()
            .getAll(idFavorito)
    }

    /**
     * Returns the first merged entry carrying a comment by the cached current user, or null if
     * nothing is loaded or no user is cached.
     */
    fun checkIfExistMyComment(): CommentsWithRating? {
        mergedCommentsAndRating = makeResult(comentarioFavoritoList, calificacionFavoritoList)

        if (mergedCommentsAndRating.isEmpty())
            return null

        val usuarioActual = UsuarioRepository.sharedRepository().getFromCache()

        if (usuarioActual == null)
            return null

        for (commentWithRating in mergedCommentsAndRating) {
            if (commentWithRating.isCommentLoaded() && commentWithRating.getUserID() == usuarioActual.id) {
                return commentWithRating
            }
        }

        return null

    }

    /**
     * Same search as checkIfExistMyComment, but the user comes from AuthManager, with -1 meaning
     * none, and the entry must carry a rating.
     */
    fun checkIFExistMyRating(): CommentsWithRating? {
        mergedCommentsAndRating = makeResult(comentarioFavoritoList, calificacionFavoritoList)

        if (mergedCommentsAndRating.isEmpty())
            return null

        val idUsuario = AuthManager.getInstance().userId

        if (idUsuario == -1)
            return null

        for (commentWithRating in mergedCommentsAndRating) {
            if (commentWithRating.isRatingLoaded() && commentWithRating.getUserID() == idUsuario) {
                return commentWithRating
            }
        }

        return null

    }

    /**
     * Two passes: each comment is paired with the first rating of the same user or stands alone;
     * then each rating whose user has no comment at all is added alone. Example: comments by users
     * 1 and 2, ratings by 2 and 3 give [c1], [c2+r2], [r3]. A second rating by a user who also
     * commented is dropped, and two comments by one user both pair with that user's first rating.
     */
    private fun makeResult(
        comentarioFavoritoList: MutableList<ComentarioFavorito>?,
        calificacionFavoritoList: MutableList<CalificacionFavorito>?
    ): MutableList<CommentsWithRating> {

        val mergedCommentsAndRating = Vector<CommentsWithRating>()

        if (comentarioFavoritoList != null) {

            for (comentarioFavorito in comentarioFavoritoList) {

                // Stays true when no rating by this comment's author is found.
                var bSearch = true

                if (calificacionFavoritoList != null) {
                    for (calificacionFavorito in calificacionFavoritoList) {
                        if (comentarioFavorito.idUsuario == calificacionFavorito.userId) {
                            mergedCommentsAndRating.add(
                                CommentsWithRating(
                                    comentarioFavorito,
                                    calificacionFavorito
                                )
                            )
                            bSearch = false
                            break
                        }
                    }
                }

                if (bSearch)
                    mergedCommentsAndRating.add(CommentsWithRating(comentarioFavorito))

            }

        }

        if (calificacionFavoritoList != null) {
            for (calificacionFavorito in calificacionFavoritoList) {

                // Only ratings whose author has no comment reach the result here; paired ones were
                // added in the first pass.
                var bSearch = true

                if (comentarioFavoritoList != null) {
                    for (comentarioFavorito in comentarioFavoritoList) {
                        if (calificacionFavorito.userId == comentarioFavorito.idUsuario) {
                            bSearch = false
                            break
                        }
                    }
                }

                if (bSearch)
                    mergedCommentsAndRating.add(CommentsWithRating(calificacionFavorito))
            }
        }
        return mergedCommentsAndRating

    }

    /**
     * Implemented by the owning screen; every result of the helper's requests reaches it through
     * these callbacks.
     */
    interface CommentWithRatingListener {
        fun onInsertedOrUpdate(action: Int)
        fun onInsertedOrUpdateRating()
        fun onGetAllCommentsWithRating(result: MutableList<CommentsWithRating>)
        fun onErrorComment(error: RepositoryError, userData: UserData?)
        fun onErrorRating(error: RepositoryError?, userData: UserData?)
        fun onDeleteComment(comentarioFavorito: ComentarioFavorito, parent: Parent?, userData: UserData?)
        fun onDeleteRating()
        fun onDeleteAllComments()
    }

    inner class ComentariosListener: ActionListener.GetAll<ComentarioFavorito>,
                                        ActionListener.Error,
                                        ActionListener.InsertOrUpdate<ComentarioFavorito>,
                                        ActionListener.Delete<ComentarioFavorito>,
                                        ActionListener.DeleteAll {

        /**
         * Removes every cached comment with the deleted id. If the current user still has a
         * comment cached, the deletion is reported directly; otherwise, including when the list or
         * user is null, the whole favorite is reloaded and the result comes through
         * onGetAllCommentsWithRating.
         */
        override fun onDeleted(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            if (`object` == null)
                return

            var bgetAll = true

            val usuarioActual = UsuarioRepository.sharedRepository().getFromCache()

            if (comentarioFavoritoList != null) {

                val iterator = comentarioFavoritoList!!.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().id == `object`.id)
                        iterator.remove()
                }

                if (usuarioActual != null) {
                    for (comentario in comentarioFavoritoList!!) {
                        if (comentario.idUsuario == usuarioActual.id) {
                            bgetAll = false
                            break
                        }
                    }
                }

            }

            if (bgetAll)
                getAll(idFavorito)
            else
                listener.onDeleteComment(`object`, parent, userData)
        }

        /**
         * Offline deletes go through the same cache update and notification as online ones.
         */
        override fun onDeletedOffline(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            this.onDeleted(`object`, parent, userData)
        }

        override fun onDeletedAll(parent: Parent?, userData: UserData?) {
            // Only comments are cleared; cached ratings stay and still appear in later merges.
            comentarioFavoritoList?.clear()
            listener.onDeleteAllComments()
        }

        override fun onDeletedAllOffline(parent: Parent?, userData: UserData?) {
            this.onDeletedAll(parent, userData)
        }

        override fun onInsertedOrUpdateOffline(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            this.onInsertedOrUpdate(`object`, parent, userData)
        }

        /**
         * Runs after a comment is saved. After addCommentAndRating, if the current user has no
         * rating yet, this saves the rating kept in the fields by addCommentAndRating, so the
         * comment and rating are stored in that order. Otherwise the caller hears of it only when
         * userData is non-null, with the action read from userData.intValue1.
         */
        override fun onInsertedOrUpdate(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            if (!pendingRating || isRated()) {
                pendingRating = false
                userData?.let { listener.onInsertedOrUpdate(it.intValue1) }
            }  else {
                // Cleared before the rating is sent so a later comment save cannot send it again.
                pendingRating = false
                // The rating's own callback reports completion through onInsertedOrUpdateRating,
                // not onInsertedOrUpdate.
                addRating(idFavorito, rating)
            }
        }

        override fun onGetAll(result: MutableList<ComentarioFavorito>?, parent: Parent?, userData: UserData?) {
            // Stores a copy without nulls, then fetches ratings for the same favorite, so the
            // merged result is built only after both lists are fresh.
            comentarioFavoritoList = result?.filterNotNull()?.toMutableList()
            TableroFavoritoRepository.sharedRepository().calificaciones().getAll(idFavorito)
        }

        override fun onError(error: RepositoryError, userData: UserData?) {
            // Drops any deferred rating so a failed comment save never sends it later.
            pendingRating = false
            listener.onErrorComment(error, userData)
        }

    }

    inner class CalificacionesListener: ActionListener.GetAll<CalificacionFavorito>,
                                            ActionListener.Error,
                                            ActionListener.InsertOrUpdate<CalificacionFavorito>,
                                            ActionListener.Delete<CalificacionFavorito> {

        /**
         * Removes cached ratings with the deleted id; the listener is told even when the object or
         * list is null.
         */
        override fun onDeleted(`object`: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            if (`object` != null && calificacionFavoritoList != null) {
                val it = calificacionFavoritoList!!.iterator()
                while (it.hasNext()) {
                    if (it.next().getId() == `object`.getId())
                        it.remove()
                }
            }
            listener.onDeleteRating()
        }

        override fun onDeletedOffline(`object`: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            this.onDeleted(`object`, parent, userData)
        }

        override fun onInsertedOrUpdateOffline(`object`: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            this.onInsertedOrUpdate(`object`, parent, userData)
        }

        /**
         * The cached rating list is not updated here, so merges still lack the new rating until
         * the next getAll.
         */
        override fun onInsertedOrUpdate(`object`: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            listener.onInsertedOrUpdateRating()
        }

        override fun onGetAll(result: MutableList<CalificacionFavorito>?, parent: Parent?, userData: UserData?) {
            calificacionFavoritoList = result?.filterNotNull()?.toMutableList()
            // The final step of the load chain started by getAll.
            listener.onGetAllCommentsWithRating(makeResult(comentarioFavoritoList, calificacionFavoritoList))
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            listener.onErrorRating(error, userData)
        }

    }

    /**
     * One merged row; as built by makeResult it always holds a comment, a rating, or both.
     */
    class CommentsWithRating {

        private var calificacionFavorito: CalificacionFavorito? = null
        private var comentarioFavorito: ComentarioFavorito? = null

        constructor(comentarioFavorito: ComentarioFavorito?) {
            this.comentarioFavorito = comentarioFavorito
        }

        constructor(comentarioFavorito: ComentarioFavorito?, calificacionFavorito: CalificacionFavorito?) {
            this.comentarioFavorito = comentarioFavorito
            this.calificacionFavorito = calificacionFavorito
        }

        constructor(calificacionFavorito: CalificacionFavorito?) {
            this.calificacionFavorito = calificacionFavorito
        }

        fun isCommentLoaded(): Boolean {
            return comentarioFavorito != null
        }

        fun isRatingLoaded(): Boolean {
            return calificacionFavorito != null
        }

        /**
         * 0 when there is no comment.
         */
        fun getCommentId(): Int {
            return if (isCommentLoaded() && comentarioFavorito!!.id != 0)
                comentarioFavorito!!.id
            else
                0
        }

        /**
         * Prefers the comment's author; falls back to the rating's user, and gives 0 when neither
         * applies.
         */
        fun getUserID(): Int {
            return if (isCommentLoaded() && comentarioFavorito?.idUsuario != null)
                comentarioFavorito!!.idUsuario
            else if (isRatingLoaded() && calificacionFavorito?.userId != 0)
                calificacionFavorito!!.userId
            else 0
        }

        /**
         * Comment author name first, then rating user name, otherwise an empty string.
         */
        fun getUserName(): String {
            return if (isCommentLoaded() && comentarioFavorito?.userNameUsuario != null)
                comentarioFavorito!!.userNameUsuario
            else if (isRatingLoaded() && calificacionFavorito?.userName != null)
                calificacionFavorito!!.userName
            else ""
        }

        fun getCommentText(): String {
            return if (isCommentLoaded() && comentarioFavorito?.text != null)
                comentarioFavorito!!.text
            else ""
        }

        /**
         * Uses the comment's formatted date when its modification date is set, otherwise the
         * rating's date, so a row without a dated comment needs a rating.
         */
        fun getCommentDate(): Date {
            return if (isCommentLoaded() && comentarioFavorito?.fechaModificacion != null)
                comentarioFavorito!!.getFormattedDate()
            else calificacionFavorito!!.getFechaModificacion()
        }

        /**
         * 0 when the row has no rating; getIdRating follows the same rule.
         */
        fun getRating(): Int {
            return calificacionFavorito?.rating ?: 0
        }

        fun getIdRating(): Int {
            return calificacionFavorito?.id ?: 0
        }



    }

}
