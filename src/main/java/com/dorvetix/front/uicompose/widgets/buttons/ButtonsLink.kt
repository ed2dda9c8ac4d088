/*
 * Draws a text-style link button: an optional leading icon, the label and an optional trailing
 * icon, all tinted with one color that defaults to the palette's primary color.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1SemiBold

@Composable
fun ButtonTextLink(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    icon: ImageVector? = null,
    tailingIcon: ImageVector? = null,
    enabled: Boolean = true,
    color: Color = LocalCustomColorsPalette.current.colorPrimary,
) {
    // The caller's modifier goes on this wrapping Box rather than on the TextButton, so sizing or
    // padding passed in applies around the whole button.
    Box(modifier = modifier) {
        TextButton(
            onClick = onClick,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(
                contentColor = color
            )
        ) {
            icon?.let {
                Icon(
                    imageVector = it,
                    contentDescription = text,
                    modifier = Modifier.size(20.dp),
                )
                // Each 5dp spacer sits inside its icon's let block, so a null icon leaves no gap
                // next to the label.
                Spacer(modifier = Modifier.width(5.dp))
            }

            P1SemiBold(
                text,
                modifier = Modifier.padding(end = 4.dp), color = color,
            )

            tailingIcon?.let {
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    imageVector = it,
                    contentDescription = text,
                    modifier = Modifier.size(20.dp),
                )
            }

        }
    }
}
