/*
 * Draws a 28 dp favorite icon whose drawable and tint depend on isFavorite. When it is true, the
 * icon uses ic_fav_on with the palette's news_red. Otherwise it uses ic_favorite_24 with darkGrey.
 */
package com.dorvetix.front.uicompose.widgets.ficha.urbanizacion

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.localCustomColorsPalette

@Composable
private fun MiniFichaDialogTabletLandscapeFavoriteIcon(
    isFavorite: Boolean
) {
    // Both branches share the same size and description, so only the image and tint show the
    // state. The function holds no state, so the caller must pass a new isFavorite to redraw it.
    if (isFavorite) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_fav_on),
            contentDescription = "Favoritos",
            modifier = Modifier.size(28.dp),
            tint = localCustomColorsPalette.current.news_red
        )
    } else {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_favorite_24),
            contentDescription = "Favoritos",
            modifier = Modifier.size(28.dp),
            tint = localCustomColorsPalette.current.darkGrey
        )
    }
}
