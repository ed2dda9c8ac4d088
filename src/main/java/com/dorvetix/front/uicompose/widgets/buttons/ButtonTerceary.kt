/*
 * Draws a full-width, 40 dp high outlined button whose label can sit between optional left and
 * right vector icons. Colors come from LocalCustomColorsPalette, and the enabled flag drives the
 * label text, the label color, the left icon tint and the container color. Clicks go straight to
 * the caller's onClick.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold

@Composable
fun ButtonTerceary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text,
    fontSize: TextUnit =17.sp
) {
    // disableText defaults to text, so the label changes only when a caller passes a separate
    // disabled label; for example, enabled = false with disableText = "Closed" shows "Closed".
    val buttonText = if (enabled) text else disableText
    // When disabled, Button uses disabledContainerColor, so both branches give lightGrey; the 1 dp
    // colorPrimary border stays the same in either state.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (enabled) LocalCustomColorsPalette.current.card_background_color else LocalCustomColorsPalette.current.lightGrey,
            disabledContainerColor = LocalCustomColorsPalette.current.lightGrey
        ),
        border = BorderStroke(
            width = 1.dp,
            color = LocalCustomColorsPalette.current.colorPrimary
        )
    ) {
        // The Row fills the button and centers the icons and label as one group, so the icons stay
        // next to the text instead of at the edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8 dp gap sits inside this check, so no space is left when there is no left icon.
            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = leftIcon),
                    contentDescription = null,
                    tint = if (enabled) LocalCustomColorsPalette.current.colorPrimary else LocalCustomColorsPalette.current.darkGrey
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The label color follows the same rule as the left icon tint: colorPrimary when
            // enabled, darkGrey when disabled.
            H6SemiBold(
                text = buttonText,
                color = if (enabled) LocalCustomColorsPalette.current.colorPrimary else LocalCustomColorsPalette.current.darkGrey,
                modifier = Modifier.padding(vertical = 0.dp),
                fontSize = fontSize
            )
            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                // This tint is fixed to white and does not change with enabled.
                Icon(
                    imageVector = ImageVector.vectorResource(id = rightIcon),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ExampleButtonTerciary() {
    DorvetixTheme {
    }
}
