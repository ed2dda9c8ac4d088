/*
 * Wraps the comments screen content in a file-private composable that keeps no state of its own.
 * Every value arrives as a parameter, including the comment list, the loading flags, the privilege
 * and the set of deleted ids. Every user action leaves through a callback, so the caller owns the
 * state and decides what each click does.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.front.auxviews.common.minicardview.Nota

/**
 * Passes each argument unchanged, under the same name, to ComentariosFavoritosCompose and adds
 * only a fillMaxSize modifier, so the content fills whatever space it is given. A new parameter
 * needs a matching one on both composables. The presenter and callbacks such as onDeleteNota and
 * onDeleteNotaOptimistic are all handed down, so the inner composable can reach the presenter
 * directly as well as through the callbacks.
 */
@Composable
private fun ComentariosFavoritosComposeContent(
    presenter: ComentariosFavoritosContract.Presenter,
    isLoading: Boolean,
    canComment: Boolean,
    comentarios: List<Nota>,
    favorito: AvisoFavorito?,
    myUserId: Int,
    privilege: BoardPrivilege?,
    title: String?,
    commentText: String,
    showLikeLoading: Boolean,
    showDislikeLoading: Boolean,
    showAddingLoading: Boolean,
    showEditingLoading: Boolean,
    showDeletingLoading: Boolean,
    showLoaderEdit: Boolean,
    hasRating: Boolean,
    deletedCommentIds: Set<Int>,
    onCommentTextChange: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelEdit: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit,
    onSaveNota: (String, Int) -> Unit,
    onDeleteNota: (Int) -> Unit,
    onDeleteNotaOptimistic: (Int) -> Unit,
    onCloseClick: () -> Unit
) {
    // Contenido principal de comentarios
    ComentariosFavoritosCompose(
        presenter = presenter,
        modifier = Modifier.Companion.fillMaxSize(),
        isLoading = isLoading,
        canComment = canComment,
        comentarios = comentarios,
        favorito = favorito,
        myUserId = myUserId,
        privilege = privilege,
        title = title,
        commentText = commentText,
        showLikeLoading = showLikeLoading,
        showDislikeLoading = showDislikeLoading,
        showAddingLoading = showAddingLoading,
        showEditingLoading = showEditingLoading,
        showDeletingLoading = showDeletingLoading,
        showLoaderEdit = showLoaderEdit,
        hasRating = hasRating,
        deletedCommentIds = deletedCommentIds,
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
