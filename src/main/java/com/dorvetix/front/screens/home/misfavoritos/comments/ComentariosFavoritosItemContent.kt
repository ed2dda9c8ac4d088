/*
 * Renders the rows of a favourite notice in a lazy list. A composable lambda shows the rating
 * section and wires its new-note action. ComentariosFavoritosItemRow shows the note at a given
 * index and animates it away once its comment id is in the deleted set. Both write the same four
 * states passed in by the caller (note text, editing flag, selected comment id, dialog flag), and
 * that is how each one asks for the note dialog to open.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota

/**
 * A null notice falls back to a default AvisoFavorito, so the rating section always gets a value.
 */
internal val ComentariosFavoritosItemContent:
    @Composable() LazyItemScope.(AvisoFavorito?, Int, (() -> Unit), (() -> Unit), Boolean,
    Boolean, MutableState<String>, MutableState<Boolean>, MutableState<Int>,
    MutableState<Boolean>) -> Unit = { avisoFavorito, myUserId, onLikeAviso, onDislikeAviso,
    isLoadingLikeAviso, isLoadingDislikeAviso, notaText, isEditingNota, comentarioId,
    showEditNotaDialog ->
  val newAviso = avisoFavorito ?: AvisoFavorito()
  // Opens the note dialog for a new note
  val onNotaGuardar: () -> Unit = remember {
    {
      // Clears the state for a new note: empty text, not editing, and comment id -1, the same id a
      // note without a comment gets below; the dialog flag is raised last.
      notaText.value = ""
      isEditingNota.value = false
      comentarioId.value = -1
      showEditNotaDialog.value = true
    }
  }
  CalificacionSection(newAviso, myUserId, onLikeAviso, onDislikeAviso, onNotaGuardar,
      isLoadingLikeAviso, isLoadingDislikeAviso)
}

class ComentariosFavoritosItemRow(
    private val items: List<Nota>,
    private val deletedCommentIds: Set<Int>,
    private val thisColumn: ColumnScope,
    private val myUserId: Int,
    private val avisoFavorito: AvisoFavorito,
    private val notaText: MutableState<String>,
    private val isEditingNota: MutableState<Boolean>,
    private val comentarioId: MutableState<Int>,
    private val showEditNotaDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        with(itemScope) {
            // index comes from the lazy list and must be below items.size.
            val nota = items[index]

            // Notes whose comment was deleted are hidden with an animation
            val cid = nota.comentarioFavorito?.id ?: -1
            // A note with no comment gets id -1, so it is hidden only if -1 is in the deleted set.
            val visible = cid !in deletedCommentIds

            val exit = slideOutVertically() + fadeOut()
            val enter = slideInVertically() + fadeIn()

            with(thisColumn) {
                AnimatedVisibility(
                    visible = visible,
                    enter = enter,
                    exit = exit
                ) {
                    ComentariosFavoritosEditNota(
                        nota = nota,
                        myUserId = myUserId,
                        favorito = avisoFavorito,
                        notaText = notaText,
                        isEditing = isEditingNota,
                        selectedCommentId = comentarioId,
                        onEditRequested = { showEditNotaDialog.value = true }
                    )
                }
            }

            // The spacer sits outside AnimatedVisibility, so it stays after its note is hidden.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
