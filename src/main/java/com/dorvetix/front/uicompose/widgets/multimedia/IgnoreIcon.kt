/*
 * Draws a 24 dp white icon for the ignore action, with a content description taken from a string
 * resource when one is given. The icon is faded when the action is disabled.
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

internal class IgnoreIcon(
    private val ignoreIconResId: Int,
    private val ignoreTextResId: Int?,
    private val ignoreEnabled: Boolean
) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(ignoreIconResId),
            contentDescription = if (ignoreTextResId != null) stringResource(ignoreTextResId) else "Ocultar",
            modifier = Modifier.size(24.dp),
            tint = if (ignoreEnabled) Color.White else Color.White.copy(alpha = 0.5f)
        )
    }
}
