/*
 * Builds the cards of the pending board invitations list. A filled card shows the board, its
 * inviter, its member count and reject and accept buttons, and a shimmer placeholder card stands
 * in while loading. Both go through one private card wrapper, so they share margins, shape,
 * elevation and colour. The buttons only hand the board to the caller's callbacks.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.screens.home.misfavoritos.active.shimmerEffect
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Bold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall

/** Card of a pending invitation: the board, who invited, and the accept and reject buttons. */
@Composable
fun TableroFavoritoPendingItem(
    favorito: TableroFavorito,
    onAcceptClick: (TableroFavorito) -> Unit,
    onRejectClick: (TableroFavorito) -> Unit
) {
    PendingCard {
        // A board without a name shows an empty title.
        H5Bold(text = favorito.name ?: "")
        // The inviter line appears only when invitadorPor is set, and its value fills the string's
        // format argument.
        favorito.invitadorPor?.let {
            P2Regular(text = stringResource(R.string.tableros_integrante_pending_text, it), maxLines = 2)
        }
        // Same wording rule as TableroFavoritoPendienteViewHolder: plural only above one member.
        val membersRes = if (favorito.integrantesCount() > 1)
            // One member picks the singular text and three pick the plural. Zero members also
            // falls to the singular.
            R.string.tableros_item_members_count_plural
        else
            R.string.tableros_item_members_count_singular
        // The count is passed as the format argument of whichever string was chosen.
        P2Regular(text = stringResource(membersRes, favorito.integrantesCount()))
        // One button under the other, each the card's width: side by side, half a phone's card cut
        // "No acepto la invitación" to "No".
        ButtonSecondarySmall(
            text = stringResource(R.string.no_acepto_invitacion),
            onClick = { onRejectClick(favorito) }
        )
        // Accept is placed below reject.
        ButtonPrimarySmall(
            text = stringResource(R.string.accept),
            onClick = { onAcceptClick(favorito) }
        )
    }
}

/** Placeholder of TableroFavoritoPendingItem while the invitations load. */
@Composable
fun TableroFavoritoPendingLoadingItem() {
    // shimmerEffect(false) always paints the shimmer. The empty texts give text-height rows at 70%
    // and 50% width, and the last row is a full-width block 40 dp tall.
    PendingCard {
        P2Regular(text = "", modifier = Modifier.fillMaxWidth(0.7f).shimmerEffect(false))
        P2Regular(text = "", modifier = Modifier.fillMaxWidth(0.5f).shimmerEffect(false))
        P2Regular(text = "", modifier = Modifier.fillMaxWidth().height(40.dp).shimmerEffect(false))
    }
}

@Composable
private fun PendingCard(content: @Composable () -> Unit) {
    // One shared frame gives placeholders and filled cards the same margins, corner shape,
    // elevation and palette colour.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Children stack with 8 dp between them, so callers add no spacers of their own.
            content()
        }
    }
}
