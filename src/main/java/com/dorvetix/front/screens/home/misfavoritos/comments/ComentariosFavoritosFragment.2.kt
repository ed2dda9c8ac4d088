package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.front.auxviews.common.minicardview.Nota

/**
 * Private pass-through that hands every state value and callback unchanged to
 * ComentariosFavoritosCompose. A new parameter has to be added to both signatures and forwarded
 * here, or the screen never receives it.
 */
@Composable
private fun ComentariosFavoritosComposeContent(
    presenter: ComentariosFavoritosContract.Presenter,
    isLoggedIn: Boolean,
    isLoading: Boolean,
    comentarios: List<Nota>,
    favorito: AvisoFavorito?,
    idFavorito: Int,
    privilege: BoardPrivilege?,
    title: String?,
    commentText: String,
    canPublish: Boolean,
    canEdit: Boolean,
    canLike: Boolean,
    canDislike: Boolean,
    canDelete: Boolean,
    isSaving: Boolean,
    isPublishing: Boolean,
    deletedCommentIds: Set<Int>,
    // Callbacks
    onCommentTextChange: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelEdit: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit,
    onSaveNota: (texto: String, idNota: Int) -> Unit,
    onDeleteNota: (idNota: Int) -> Unit,
    onDeleteNotaOptimistic: (idNota: Int) -> Unit,
    onCloseClick: () -> Unit
) {
    // The modifier is fixed to fill all available space, so callers cannot size or pad this
    // content themselves.
    ComentariosFavoritosCompose(
        presenter = presenter,
        modifier = Modifier.fillMaxSize(),
        isLoggedIn = isLoggedIn,
        isLoading = isLoading,
        comentarios = comentarios,
        favorito = favorito,
        idFavorito = idFavorito,
        privilege = privilege,
        title = title,
        commentText = commentText,
        canPublish = canPublish,
        canEdit = canEdit,
        canLike = canLike,
        canDislike = canDislike,
        canDelete = canDelete,
        isSaving = isSaving,
        isPublishing = isPublishing,
        deletedCommentIds = deletedCommentIds,
        // Callbacks
        onCommentTextChange = onCommentTextChange,
        onPublishClick = onPublishClick,
        onEditClick = onEditClick,
        onLikeClick = onLikeClick,
        onDislikeClick = onDislikeClick,
        onCancelEdit = onCancelEdit,
        onEditNoteClick = onEditNoteClick,
        onSaveNota = onSaveNota,
        onDeleteNota = onDeleteNota,
        onDeleteNotaOptimistic = onDeleteNotaOptimistic,
        onCloseClick = onCloseClick
    )
}
