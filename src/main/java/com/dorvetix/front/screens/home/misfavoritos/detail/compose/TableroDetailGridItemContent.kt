package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito

/**
 * Grid cell content: renders the favourite listing at the given index.
 */
public fun tableroDetailGridItemContent(
    items: List<AvisoFavorito>,
    tablero: TableroFavorito?,
    myUserId: Int,
    deletingAvisos: Set<Int>,
    onAvisoClick: (AvisoFavorito) -> Unit,
    onDeleteAviso: (AvisoFavorito) -> Unit,
    onAddNote: (AvisoFavorito) -> Unit,
    onEditNote: (AvisoFavorito, Int, String) -> Unit,
    onLikeAviso: (AvisoFavorito) -> Unit,
    onDontLikeAviso: (AvisoFavorito) -> Unit,
    onValoracionesClick: (AvisoFavorito) -> Unit,
    onSendToGroup: (AvisoFavorito) -> Unit,
    onMoreCommentsClick: (AvisoFavorito) -> Unit
): @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
    val aviso = items[index]
    AvisoFavoritoItem(
        aviso,
        tablero ?: TableroFavorito(),
        myUserId,
        tablero?.privilegio,
        { onAvisoClick(aviso) },
        { onDeleteAviso(aviso) },
        { onAddNote(aviso) },
        { noteId, text -> onEditNote(aviso, noteId, text) },
        { onLikeAviso(aviso) },
        { onDontLikeAviso(aviso) },
        { onValoracionesClick(aviso) },
        { onSendToGroup(aviso) },
        { onMoreCommentsClick(aviso) },
        deletingAvisos.contains(aviso.id)
    )
}
