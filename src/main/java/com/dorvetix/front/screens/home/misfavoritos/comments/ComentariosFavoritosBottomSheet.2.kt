package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import kotlinx.coroutines.launch

/**
 * Shows the favorites comments screen in a modal bottom sheet and passes every state value and
 * callback through unchanged. onDismiss is called both when the sheet itself requests dismissal
 * and after the close button's animated hide.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComentariosFavoritosModalBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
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
    onCommentTextChange: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelEdit: () -> Unit,
    onEditNoteClick: (String, Int?) -> Unit,
    onSaveNota: (String, Int?) -> Unit,
    onDeleteNota: (Int?) -> Unit,
    onDeleteNotaOptimistic: (Int?) -> Unit,
    onCloseClick: () -> Unit,
    onListScrollStateChanged: (Boolean) -> Unit,
) {
    // Returning before the remember calls drops the sheet state whenever the sheet is hidden, so
    // each reopen starts from a fresh state.
    if (!isVisible) return

    // Uses the default state, so the sheet may open partially expanded on tall screens.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Width is measured in dp, not pixels. For example, an 800dp screen gets a 640dp sheet, and a
    // 699dp screen gets the full width.
    val isWideScreen = configuration.screenWidthDp.dp >= 700.dp
    val cardBackgroundColor = LocalCustomColorsPalette.current.card_background_color

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = if (isWideScreen) {
            Modifier.fillMaxWidth(0.8f) // 80% del ancho en pantallas grandes
        } else {
            Modifier.fillMaxWidth()
        },
        sheetState = sheetState,
        containerColor = cardBackgroundColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Content fills the whole sheet. Only onCloseClick is wrapped; all other callbacks go to
        // the caller as given.
        ComentariosFavoritosCompose(
            presenter = presenter,
            modifier = Modifier.fillMaxSize(),
            isLoading = isLoading,
            isEditLoading = isEditLoading,
            comentarios = comentarios,
            avisoFavorito = avisoFavorito,
            myUserId = myUserId,
            myPrivilege = myPrivilege,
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
            onCloseClick = {
                // Oculta la hoja con animación antes de descartarla
                scope.launch {
                    // hide() suspends until the slide-out animation ends, so onDismiss runs only
                    // after that. Calling onDismiss first would remove the sheet mid-animation. If
                    // the scope is cancelled during hide(), onDismiss is not called.
                    sheetState.hide()
                    onDismiss()
                }

            },
            onListScrollStateChanged = onListScrollStateChanged,
        )
    }
}

/**
 * Renders the same content without a sheet. onCloseClick goes straight to the caller with no hide
 * animation.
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
    onCommentTextChange: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelEdit: () -> Unit,
    onEditNoteClick: (String, Int?) -> Unit,
    onSaveNota: (String, Int?) -> Unit,
    onDeleteNota: (Int?) -> Unit,
    onDeleteNotaOptimistic: (Int?) -> Unit,
    onCloseClick: () -> Unit,
    onListScrollStateChanged: (Boolean) -> Unit,
) {
    // Fills whatever space the caller gives it.
    ComentariosFavoritosCompose(
        presenter = presenter,
        modifier = Modifier.fillMaxSize(),
        isLoading = isLoading,
        isEditLoading = isEditLoading,
        comentarios = comentarios,
        avisoFavorito = avisoFavorito,
        myUserId = myUserId,
        myPrivilege = myPrivilege,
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
        onCloseClick = onCloseClick,
        onListScrollStateChanged = onListScrollStateChanged,
    )
}
