/*
 * Immutable screen state with separate loading flags for the list and for edits, the notes, the
 * user's own rating and an optional error.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.front.auxviews.common.minicardview.Nota

data class ComentariosFavoritosUiState(
    val isLoading: Boolean = false,
    val isEditLoading: Boolean = false,
    val comentarios: List<Nota> = emptyList(),
    val myLikeStatus: Nota.LikeStatus? = null,
    val errorMessage: String? = null
)
