/*
 * Composable lambda for one note inside an AnimatedVisibility. It wraps the note's comment in a
 * one-item list, using a default ComentarioFavorito when there is none. It passes that list to
 * AvisoComentarioUserItem together with the comment author's id (0 if missing) and the note's
 * liked flag.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoComentarioUserItem

internal val NotaCommentItemContent: @Composable() AnimatedVisibilityScope.(Nota,
    Int, AvisoFavorito, MutableState<String>, MutableState<Boolean>, MutableState<Int>,
    MutableState<Boolean>) -> Unit = { nota, myUserId, avisoFavorito, notaText,
    isEditingNota, comentarioId, showEditNotaDialog ->
  val myList = listOf(nota.comentarioFavorito ?: ComentarioFavorito())
  val onEditarComentarioNota = remember {
    // The edit callback fills the four shared states so the dialog opens in editing mode.
    NotaTextSubmitLambda(notaText, isEditingNota, comentarioId, showEditNotaDialog)
  }
  AvisoComentarioUserItem(myList, onEditarComentarioNota, myUserId, avisoFavorito,
      nota.comentarioFavorito?.idUsuario ?: 0, nota.liked)
}
