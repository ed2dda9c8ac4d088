/*
 * Shows a list of location chips inside a rounded card. When the list is empty, the card shows an
 * optional tappable placeholder line instead. Otherwise the chips wrap across rows, and each chip
 * reports taps and deletions through the caller's callbacks. The list and its changes belong to
 * the caller, which must pass a new list for a deletion to show.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

@Composable
fun LocationChipsView(
    chips: List<Chip>,
    onChipClick: (Chip) -> Unit,
    onChipDelete: (Chip) -> Unit,
    modifier: Modifier = Modifier,
    showEmptyText: Boolean = false,
    emptyText: String = "",
    onEmptyClick: () -> Unit = {},
    backgroundColor: Color = LocalCustomColorsPalette.current.card_background_color
) {
    // With no chips the card keeps a fixed height of 50dp, even when no placeholder is drawn. With
    // chips it grows to fit however many rows the flow needs.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (chips.isEmpty()) Modifier.height(50.dp)
                else Modifier.wrapContentHeight()
            )
            .background(backgroundColor, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        // If the list is empty and showEmptyText is false, only the blank 50dp card is drawn and
        // nothing in it responds to taps.
        if (chips.isEmpty()) {
            // Texto vacío
            if(showEmptyText){
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable(onClick = onEmptyClick)
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    P2Regular(
                        text = emptyText,
                        color = LocalCustomColorsPalette.current.lightGrey,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        } else {
            // onEmptyClick is also attached here, so taps on the padding or the gaps between chips
            // call it. Taps on a chip go to that chip's own handlers instead.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clickable(onClick = onEmptyClick),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each lambda captures its own chip, so the callbacks receive the exact item that
                // was tapped or deleted.
                chips.forEach { chip ->
                    LocationChipItem(
                        chip = chip,
                        onClick = { onChipClick(chip) },
                        onDelete = { onChipDelete(chip) }
                    )
                }
            }
        }
    }
}

/**
 * Draws a single pill holding the chip text and a close button. A tap on the pill calls onClick,
 * and a tap on the close button calls onDelete.
 */
@Composable
private fun LocationChipItem(
    chip: Chip,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // The background and border come before clickable, and padding comes after it, so the ripple
    // and the touch area cover the whole pill including its padding.
    Row(
        modifier = Modifier
            .background(
                color = LocalCustomColorsPalette.current.app_background_color,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                0.5.dp,
                color = LocalCustomColorsPalette.current.lightGrey,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        P2Regular(
            text = chip.text,
            modifier = Modifier.padding(end = 4.dp),
            fontSize = 13.sp
        )
        // At 24dp the delete button stays small enough for the pill to remain compact.
        IconButton(
            onClick = onDelete,
            modifier = Modifier.size(24.dp)
        ) {
            // "Borrar" is the label that accessibility services read for the icon.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Borrar",
                tint = LocalCustomColorsPalette.current.lightGrey
            )
        }
    }
}
