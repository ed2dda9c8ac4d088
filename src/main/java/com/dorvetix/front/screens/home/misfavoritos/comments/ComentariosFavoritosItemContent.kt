package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dorvetix.core.model.favorito.AvisoFavorito

/**
 * A null aviso becomes a default AvisoFavorito, so the rating section always renders.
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
      notaText.value = ""
      isEditingNota.value = false
      // Id -1 together with isEditingNota false marks the dialog as creating rather than editing a
      // comentario.
      comentarioId.value = -1
      showEditNotaDialog.value = true
    }
  }
  CalificacionSection(newAviso, myUserId, onLikeAviso, onDislikeAviso, onNotaGuardar,
      isLoadingLikeAviso, isLoadingDislikeAviso)
}
