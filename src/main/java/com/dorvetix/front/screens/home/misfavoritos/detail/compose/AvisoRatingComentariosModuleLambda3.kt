/*
 * Keeps the full argument set of an AvisoRatingComentariosModule call, so the module can be
 * recomposed later when only a Composer is at hand.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege

/**
 * Order matters: onDeleteClick, onAddNoteClick and onMoreCommentsClick share the () -> Unit type,
 * so reordering fields here or in the call below would still compile but wire the wrong action.
 */
class AvisoRatingComentariosModuleLambda3(
	private val favorito: AvisoFavorito,
	private val myUserId: Int,
	private val privilege: BoardPrivilege,
	private val isEnabled: Boolean,
	private val isVisible: Boolean,
	private val onDeleteClick: () -> Unit,
	private val onAddNoteClick: () -> Unit,
	private val onMoreCommentsClick: () -> Unit,
	private val onEditNoteClick: (String, Int) -> Unit,
	private val onLikeClick: () -> Unit,
	private val modifier: Modifier,
	private val `$changed`: Int,
	private val `$changed1`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
	// Recomposes AvisoRatingComentariosModule with the captured arguments
	override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 with `or 1` marks the first flags word as forced, for example 0 becomes 1.
        // The second word only passes through updateChangedFlags, and $default still tells the
        // callee which parameters use defaults.
        AvisoRatingComentariosModule(
            favorito,
            myUserId,
            privilege,
            isEnabled,
            isVisible,
            onDeleteClick,
            onAddNoteClick,
            onMoreCommentsClick,
            onEditNoteClick,
            onLikeClick,
            modifier,
            composer,
            updateChangedFlags(`$changed` or 1),
            updateChangedFlags(`$changed1`),
            `$default`,
        )
    }
}
