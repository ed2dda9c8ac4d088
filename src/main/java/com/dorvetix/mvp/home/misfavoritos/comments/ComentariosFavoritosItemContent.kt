/*
 * Renders one note of a lazy comment list by index and hides it with a slide-and-fade animation
 * once its comment id appears in the deleted set. The edit-related MutableState holders are passed
 * straight into each card. Every card therefore reads and writes the same edit text, edit flag,
 * selected id and dialog flag, all owned by the caller.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota

class ComentariosFavoritosItemContent(
    private val items: List<Nota>,
    private val deletedCommentIds: Set<Int>,
    private val columnScope: ColumnScope,
    private val myUserId: Int,
    private val avisoFavorito: AvisoFavorito,
    private val notaText: MutableState<String>,
    private val isEditingNota: MutableState<Boolean>,
    private val comentarioId: MutableState<Int>,
    private val showEditNotaDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items, so the caller must pass
        // indices from this same list.
        val nota = items.get(index)

        // A note with no comentarioFavorito gets -1, so it stays visible unless -1 itself is in
        // deletedCommentIds.
        val commentId = nota.comentarioFavorito?.id ?: -1

        // Los comentarios borrados salen de la lista con animación
        columnScope.AnimatedVisibility(
            visible = !deletedCommentIds.contains(commentId),
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut(),
        ) {
            NotaCardContent(
                nota,
                myUserId,
                avisoFavorito,
                notaText,
                isEditingNota,
                comentarioId,
                showEditNotaDialog
            )
        }

        // The spacer sits outside AnimatedVisibility, so a removed card still leaves a 16 dp gap.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
