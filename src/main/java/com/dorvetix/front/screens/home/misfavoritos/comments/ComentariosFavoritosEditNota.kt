/*
 * Shows one favorite's note through AvisoComentarioUserItem. On edit, it fills the caller's shared
 * MutableStates with the text and the comment id, then asks the caller to open the editor.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoComentarioUserItem

/**
 * One note of the comments list; editing fills the shared dialog state and then asks for the dialog.
 */
@Composable
internal fun ComentariosFavoritosEditNota(
    nota: Nota,
    myUserId: Int,
    favorito: AvisoFavorito,
    notaText: MutableState<String>,
    isEditing: MutableState<Boolean>,
    selectedCommentId: MutableState<Int>,
    onEditRequested: () -> Unit
) {
    // A note with no comment is shown as an empty ComentarioFavorito, with 0 as the owner's user
    // id.
    AvisoComentarioUserItem(listOf(nota.comentarioFavorito ?: ComentarioFavorito()), { text, comId ->
        notaText.value = text
        isEditing.value = true
        selectedCommentId.value = comId
        // Called last, so the editor opens on the state just written.
        onEditRequested()
    }, myUserId, favorito, nota.comentarioFavorito?.idUsuario ?: 0, nota.liked)
}
