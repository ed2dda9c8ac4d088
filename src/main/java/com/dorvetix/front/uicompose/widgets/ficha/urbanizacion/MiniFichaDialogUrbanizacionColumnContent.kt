/*
 * Lays out the urbanizacion mini sheet inside a column, choosing a tablet-landscape or a portrait
 * layout from a single flag. The same flag also sets how the outer Box is sized and whether a
 * close button is added. The content layout is drawn first and the close button after it, so in
 * landscape the button overlays the content's top-end corner. Loading, favorite and navigation
 * state are not used here; they only pass through to the chosen layout.
 */
package com.dorvetix.front.uicompose.widgets.ficha.urbanizacion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion

/**
 * urbanizacion and every callback are passed unchanged to whichever layout is chosen.
 */
@Composable
private fun ColumnScope.MiniFichaDialogUrbanizacionColumnContent(
    isTabletLandscape: Boolean,
    urbanizacion: Urbanizacion,
    onDismiss: () -> Unit,
    isLoadingDetails: Boolean,
    isLoadingFav: Boolean,
    isFavorite: Boolean,
    onFavoriteClicked: (Urbanizacion?) -> Unit,
    onVerCountryClicked: (Urbanizacion?) -> Unit
) {
    // In landscape the Box takes all the space the parent column allows. In portrait it spans the
    // full width but is only as tall as its content needs. The then() call keeps that choice in a
    // single modifier chain.
    Box(
        modifier = Modifier
            .then(
                if (isTabletLandscape)
                    Modifier.fillMaxSize()
                else
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        if (isTabletLandscape) {
            TabletLandscapeContent(
                urbanizacion = urbanizacion,
                onDismiss = onDismiss,
                isLoadingDetails = isLoadingDetails,
                isLoadingFav = isLoadingFav,
                isFavorite = isFavorite,
                onFavoriteClicked = onFavoriteClicked,
                onVerCountryClicked = onVerCountryClicked
            )
        } else {
            PortraitContent(
                urbanizacion = urbanizacion,
                onDismiss = onDismiss,
                isLoadingDetails = isLoadingDetails,
                isLoadingFav = isLoadingFav,
                isFavorite = isFavorite,
                onFavoriteClicked = onFavoriteClicked,
                onVerCountryClicked = onVerCountryClicked
            )
        }
        // Only landscape gets this button. In portrait, onDismiss is only handed to
        // PortraitContent, and no close control is added at this level.
        if (isTabletLandscape) {
            // Modifiers apply in order. The button is aligned to the top-end corner, shifted 12 dp
            // left and 12 dp down, and then given 8 dp of padding outside the 24 dp size
            // constraint.
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -12.dp, y = 12.dp)
                    .padding(8.dp)
                    .size(24.dp)
            ) {
                // The "Cerrar" description is the button's only accessible label, since the button
                // itself sets none.
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "Cerrar"
                )
            }
        }
    }
}
