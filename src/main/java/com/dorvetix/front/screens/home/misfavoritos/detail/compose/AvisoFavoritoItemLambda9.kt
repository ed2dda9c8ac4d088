/*
 * Holds every argument of one AvisoFavoritoItem call so the item can be composed again later from
 * a Composer alone, through the (Composer, Int) -> Unit shape it implements.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.TableroFavorito

/**
 * Field order mirrors AvisoFavoritoItem's positional parameters. Many of them are () -> Unit, so
 * swapping two, such as onAction1 and onAction2, still compiles but swaps behaviour.
 */
class AvisoFavoritoItemLambda9(
	private val favorito: AvisoFavorito,
	private val tablero: TableroFavorito,
	private val index: Int,
	private val privilege: BoardPrivilege,
	private val onAvisoClick: () -> Unit,
	private val onDeleteClick: () -> Unit,
	private val onAddNoteClick: () -> Unit,
	private val onEditNoteClick: (String, Int) -> Unit,
	private val onMoreCommentsClick: () -> Unit,
	private val onLikeClick: () -> Unit,
	private val onDontLikeClick: () -> Unit,
	private val onAction1: () -> Unit,
	private val onAction2: () -> Unit,
	private val isEnabled: Boolean,
	private val modifier: Modifier,
	private val `$changed`: Int,
	private val `$changed1`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
	// Recomposes AvisoFavoritoItem with the captured arguments
	override fun invoke(composer: Composer, force: Int) {
        // The first flags word gets bit 0 set, which Compose reads as a forced recomposition (for
        // example 6 becomes 7). $changed1 only goes through updateChangedFlags, and $default, the
        // mask of defaulted parameters, is passed as captured.
        AvisoFavoritoItem(
            favorito,
            tablero,
            index,
            privilege,
            onAvisoClick,
            onDeleteClick,
            onAddNoteClick,
            onEditNoteClick,
            onMoreCommentsClick,
            onLikeClick,
            onDontLikeClick,
            onAction1,
            onAction2,
            isEnabled,
            modifier,
            composer,
            updateChangedFlags(`$changed` or 1),
            updateChangedFlags(`$changed1`),
            `$default`,
        )
    }
}
