/*
 * Stores one AvisoRatingComentarios call's arguments so it can be replayed from a Composer alone;
 * unlike the module variants, it carries a single flags word.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege

/**
 * onAvisoClick and the other () -> Unit callbacks are interchangeable by type, so field and
 * argument order must stay aligned with the callee.
 */
class AvisoRatingComentariosModuleLambda8(
	private val favorito: AvisoFavorito,
	private val onAvisoClick: () -> Unit,
	private val onEditNoteClick: (String, Int) -> Unit,
	private val onDeleteClick: () -> Unit,
	private val onAddNoteClick: () -> Unit,
	private val onMoreCommentsClick: () -> Unit,
	private val isEnabled: Boolean,
	private val myUserId: Int,
	private val privilege: BoardPrivilege,
	private val modifier: Modifier,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
	// Recomposes AvisoRatingComentarios with the captured arguments
	override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of $changed is forced on (8 becomes 9) so the call counts as a forced
        // recomposition, and $default is forwarded unchanged.
        AvisoRatingComentarios(
            favorito,
            onAvisoClick,
            onEditNoteClick,
            onDeleteClick,
            onAddNoteClick,
            onMoreCommentsClick,
            isEnabled,
            myUserId,
            privilege,
            modifier,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`,
        )
    }
}
