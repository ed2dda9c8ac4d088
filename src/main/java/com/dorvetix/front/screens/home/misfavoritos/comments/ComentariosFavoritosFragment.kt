/*
 * Shows a favorite's comments and its like/dislike rating in a Compose screen hosted by a
 * fragment, acting as the view side of a presenter contract. Each piece of screen state is a
 * Compose mutable-state field read inside setContent, so each presenter callback that assigns one
 * of them redraws the content. User actions go the other way: a lambda sets a busy flag and then
 * calls the presenter, and the matching show...Loading method is the view call that clears that
 * flag. Deleting a comment is optimistic: its id is hidden at once, and a counter of deletions in
 * flight decides when the hidden set may be emptied.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The presenter arrives by field injection and must be set before onCreateView or
 * requirePresenters runs, because reading an uninitialized lateinit property throws.
 */
class ComentariosFavoritosFragment : BaseViewFragment<BaseViewActivityContract>(), ComentariosFavoritosContract.View {

    @Inject
    lateinit var presenter: ComentariosFavoritosContract.Presenter

    /**
     * Each busy flag below is set on its own, so one flag being true does not affect the others: a
     * like request and a comment addition can both show progress at the same time.
     */
    private var isLoading by mutableStateOf(false)
    private var isEditLoading by mutableStateOf(false)
    private var comentarios by mutableStateOf<List<Nota>>(emptyList())
    private var myLikeStatus by mutableStateOf<Nota.LikeStatus?>(null)
    private var errorMessage by mutableStateOf<String?>(null)
    private var commentText by mutableStateOf("")
    private var isEditMode by mutableStateOf(false)
    private var showPublishButton by mutableStateOf(false)
    private var isLikeLoading by mutableStateOf(false)
    private var isDislikeLoading by mutableStateOf(false)
    /**
     * -1 stands for no comment chosen, and onEditCommentById replaces it with the id being edited.
     */
    private var currentEditingCommentId by mutableStateOf(-1)
    private var isEditingComment by mutableStateOf(false)
    private var isAddingComment by mutableStateOf(false)
    private var isDeletingComment by mutableStateOf(false)
    /**
     * Ids hidden before the delete call returns. They are restored one by one through
     * revertOptimisticDeletion, or all cleared when the delete loader is hidden with no other
     * deletion in flight.
     */
    private var deletedCommentIds by mutableStateOf<Set<Int>>(emptySet())
    /**
     * A plain Int rather than Compose state, because only showDeletingCommentLoading reads it and
     * no drawing depends on it. Each optimistic delete adds one, while removeComment and each hide
     * of the delete loader take one away, never going below zero.
     */
    private var pendingOptimisticDeletions = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the content lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The state fields are read here during composition, so assigning any of them from a
            // callback recomposes this tree.
            setContent {
                DorvetixTheme {
                    ComentariosFavoritosComposeContent(
                        presenter = presenter,
                        isLoading = isLoading,
                        isEditLoading = isEditLoading,
                        comentarios = comentarios,
                        avisoFavorito = presenter.avisoFavorito,
                        myUserId = presenter.myUserId,
                        myPrivilege = presenter.getMyPrivilege(),
                        errorMessage = errorMessage,
                        commentText = commentText,
                        isEditMode = isEditMode,
                        showPublishButton = showPublishButton,
                        isLikeLoading = isLikeLoading,
                        isDislikeLoading = isDislikeLoading,
                        isEditingComment = isEditingComment,
                        isAddingComment = isAddingComment,
                        isDeletingComment = isDeletingComment,
                        deletedCommentIds = deletedCommentIds,
                        onCommentTextChange = { text ->
                            commentText = text
                        },
                        onAddComment = { text ->
                            isAddingComment = true
                            presenter.addComment(text)
                        },
                        onEditComment = { text ->
                            presenter.editComment(text)
                        },
                        onLikeClick = {
                            if (isLiked(presenter.avisoFavorito, presenter.myUserId)) {
                                // Tapping like when the stored rating already maps to LIKED
                                // removes the rating, so the button toggles. Any other status, or
                                // a null favorite, sends a score of 5 instead.
                                isLikeLoading = true
                                presenter.deleteRating()
                            } else {
                                isLikeLoading = true
                                presenter.addRating(5)
                            }
                        },
                        onDislikeClick = {
                            if (isDontLiked(presenter.avisoFavorito, presenter.myUserId)) {
                                // Mirrors the like button: an existing DONT_LIKED rating is
                                // removed, and otherwise a score of 1 is sent.
                                isDislikeLoading = true
                                presenter.deleteRating()
                            } else {
                                isDislikeLoading = true
                                presenter.addRating(1)
                            }
                        },
                        onCancelComment = {
                            isEditMode = false
                            commentText = ""
                            showPublishButton = false
                        },
                        onStartEditComment = { commentContent, commentId ->
                            commentText = commentContent
                            isEditMode = true
                            showPublishButton = true
                        },
                        onEditCommentById = { commentContent, commentId ->
                            currentEditingCommentId = commentId
                            isEditingComment = true
                            presenter.editCommentById(commentId, commentContent)
                        },
                        onDeleteComment = { commentId ->
                            presenter.deleteComment(commentId)
                        },
                        onOptimisticDelete = { commentId ->
                            // Marcar comentario como eliminado para ocultarlo inmediatamente
                            deletedCommentIds = deletedCommentIds + commentId
                            pendingOptimisticDeletions++
                            isDeletingComment = true
                            // Enviar llamada al backend
                            presenter.deleteComment(commentId)
                        },
                        onClose = {
                            presenter.close()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Sets the toolbar state for this screen. onResume repeats the call, so returning from a
        // paused state restores it after onPause has overwritten it.
        requireBaseViewActivity()?.updateToolbarState(null, false, false, null)
    }

    override fun onResume() {
        super.onResume()

        requireBaseViewActivity()?.updateToolbarState(null, false, false, null)
    }

    override fun onPause() {
        super.onPause()
        
        // Overwrites the toolbar state set in onViewCreated. onResume sets the screen's own
        // toolbar state again.
        requireBaseViewActivity()?.updateToolbarState("", false, true)
    }

    /**
     * Returns the injected presenter as the only entry.
     */
    override fun requirePresenters(): MutableList<out BasePresenterContract> {
        return listOf(presenter) as MutableList<out BasePresenterContract>
    }

    override fun hideLoading() {
        isLoading = false
    }

    override fun showLoading() {
        isLoading = true
    }

    override fun showComentarios(comentarios: List<Nota>?) {
        // A null list becomes empty, and null entries coming from platform-typed lists are dropped
        // before they reach the composable.
        this.comentarios = comentarios?.filterNotNull() ?: emptyList()
    }

    override fun showSnackBar(msg: String?) {
        // A null message shows nothing. requireView throws if the fragment's view does not exist
        // when this is called.
        msg?.let {
            Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showFail(action: Int) {
        // Only actions 1111 and 2222 change anything, and any other code is ignored. After a 1111
        // failure the publish button stays visible with edit mode off, and commentText is kept;
        // after a 2222 failure edit mode is switched back on.
        when(action){
            1111 -> {
                showPublishButton = true
                isEditMode = false
            }
            2222 -> {
                isEditMode = true
            }
        }
    }

    override fun showSuccess(action: Int) {
        // On success, 1111 also clears commentText, while 2222 leaves the text as it is and only
        // hides the edit controls.
        when(action){
            1111 -> {
                commentText = ""
                showPublishButton = false
                isEditMode = false
            }
            2222 -> {
                isEditMode = false
                showPublishButton = false
            }
        }
    }

    override fun loadMyRating(rating: Nota.LikeStatus?) {
        myLikeStatus = rating
    }

    override fun showNoConnectivity(retry: DialogUtils.NoConnectionDialogListener?) {
        DialogUtils.showNoConnectionDialog(context, retry)
    }

    override fun removeComment(comment: ComentarioFavorito?) {
        // Counts as one finished optimistic deletion; it does not take the id out of
        // deletedCommentIds, which happens only through revertOptimisticDeletion or a full clear.
        pendingOptimisticDeletions = (pendingOptimisticDeletions - 1).coerceAtLeast(0)
        // Matches on the id of the wrapped ComentarioFavorito. If comment or its id is null, the
        // comparison is against null, so every Nota with no wrapped comment or no id is dropped
        // and all the others are kept.
        comentarios = comentarios.filter { 
            it.comentarioFavorito?.id != comment?.id 
        }
    }

    override fun showLoaderEdit(show: Boolean) {
        isEditLoading = show
    }

    override fun showLikeLoading(show: Boolean) {
        isLikeLoading = show
    }

    override fun showDislikeLoading(show: Boolean) {
        isDislikeLoading = show
    }


    override fun showEditingCommentLoading(show: Boolean) {
        isEditingComment = show
    }

    override fun showAddingCommentLoading(show: Boolean) {
        isAddingComment = show
    }

    override fun showDeletingCommentLoading(show: Boolean) {
        isDeletingComment = show
        if (!show) {
            // Example: two deletes in flight give a counter of 2. The first hide brings it to 1
            // and keeps both ids hidden, and the second hide brings it to 0 and clears the set.
            pendingOptimisticDeletions = (pendingOptimisticDeletions - 1).coerceAtLeast(0)
        }
        // Clears every hidden id at once, so it waits until every optimistic deletion in flight
        // has reported completion.
        if (!show && pendingOptimisticDeletions == 0) {
            deletedCommentIds = emptySet()
        }
    }

    override fun revertOptimisticDeletion(commentId: Int) {
        // Only un-hides the id; the counter and isDeletingComment are left alone. Removing an id
        // that is not in the set changes nothing.
        deletedCommentIds = deletedCommentIds - commentId
    }

    override fun resetRatingButton() {
        myLikeStatus = null
    }


    /**
     * A null favorite counts as not liked. The score for this user goes through
     * Nota.getLikeStatusFromRating, so the toggle in onLikeClick depends on that mapping.
     */
    private fun isLiked(avisoFavorito: AvisoFavorito?, userId: Int): Boolean {
        return if (avisoFavorito == null) {
            false
        }else{
            val score = avisoFavorito.getRating(userId)
            val status = Nota.getLikeStatusFromRating(score)
            status == Nota.LikeStatus.LIKED
        }

    }

    /**
     * Same lookup as isLiked, compared against DONT_LIKED.
     */
    private fun isDontLiked(avisoFavorito: AvisoFavorito?, userId: Int): Boolean {
        return if (avisoFavorito == null) {
            false
        }else{
            val score = avisoFavorito.getRating(userId)
            val status = Nota.getLikeStatusFromRating(score)
            status == Nota.LikeStatus.DONT_LIKED
        }

    }

    /**
     * Sets the same flags that onStartEditComment sets, but leaves commentText unchanged.
     */
    override fun enableEditMode() {
        isEditMode = true
        showPublishButton = true
    }

    /**
     * Tells the base fragment to use a collapsible toolbar with no elevation for this screen.
     */
    override fun hasCollapsibleToolbar(): Boolean {
        return true
    }

    override fun hasToolbarElevation(): Boolean {
        return false
    }
}

/**
 * A stateless bridge: it receives plain values and lambdas from the fragment and renames them to
 * ComentariosFavoritosCompose's parameters, for example isEditLoading to isEditingNota and
 * onCancelComment to onDismissDialog.
 */
@Composable
private fun ComentariosFavoritosComposeContent(
    presenter: ComentariosFavoritosContract.Presenter,
    isLoading: Boolean,
    isEditLoading: Boolean,
    comentarios: List<Nota>,
    avisoFavorito: AvisoFavorito?,
    myUserId: Int,
    myPrivilege: BoardPrivilege?,
    errorMessage: String?,
    commentText: String,
    isEditMode: Boolean,
    showPublishButton: Boolean,
    isLikeLoading: Boolean,
    isDislikeLoading: Boolean,
    isEditingComment: Boolean,
    isAddingComment: Boolean,
    isDeletingComment: Boolean,
    deletedCommentIds: Set<Int>,
    // Callbacks
    onCommentTextChange: (String) -> Unit,
    onAddComment: (String) -> Unit,
    onEditComment: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelComment: () -> Unit,
    onStartEditComment: (String, Int) -> Unit,
    onEditCommentById: (texto: String, idNota: Int) -> Unit,
    onDeleteComment: (idNota: Int) -> Unit,
    onOptimisticDelete: (idNota: Int) -> Unit,
    onClose: () -> Unit
) {
    // Deletion from the list is wired to onOptimisticDelete, so every delete started here hides
    // the comment before the presenter's request is sent.
    ComentariosFavoritosCompose(
        presenter = presenter,
        modifier = Modifier.fillMaxSize(),
        isLoading = isLoading,
        isEditingNota = isEditLoading,
        list = comentarios,
        favorito = avisoFavorito,
        myUserId = myUserId,
        privilege = myPrivilege,
        errorMessage = errorMessage,
        commentText = commentText,
        isLikeLoading = isLikeLoading,
        isDislikeLoading = isDislikeLoading,
        isEditingComment = isEditingComment,
        isAddingComment = isAddingComment,
        isDeletingComment = isDeletingComment,
        deletedComentarios = deletedCommentIds,
        // Callbacks
        onNotaChange = onCommentTextChange,
        onNota = onAddComment,
        onNotaPatch = onEditComment,
        onLikeClick = onLikeClick,
        onDislikeClick = onDislikeClick,
        onDismissDialog = onCancelComment,
        onEditarNota = onEditCommentById,
        onDeleteComentario = onOptimisticDelete,
        onCloseClick = onClose
    )
}
