/*
 * Draws a fixed 24 dp favourite icon whose tint, red or white, is chosen from the flag given at
 * construction.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R

internal class FavoriteIcon(private val isFavorite: Boolean) {

    @Composable
    operator fun invoke() {
        val painterValue = painterResource(R.drawable.ic_fav_off___mapa)
        val contentDescription = stringResource(R.string.action_favourite)
        // The same drawable is painted in both states, so favourite status is shown only by this
        // tint; the flag is fixed per instance, so a change needs a new FavoriteIcon.
        val tintColor = if (isFavorite) Color.Red else Color.White
        Icon(
            painter = painterValue,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = tintColor
        )
    }
}
