/*
 * Draws a red button for destructive actions, in a full-width size and a small size, using
 * Material3 Button. Both read colors from localCustomColorsPalette and switch the container, label
 * and left-icon colors on the enabled flag. Each lays out an optional left icon, the label and an
 * optional right icon in a centered Row.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.localCustomColorsPalette

/**
 * Full-width variant, 48dp tall with a 17sp label by default. disableText defaults to text, so the
 * label changes when disabled only if the caller passes a different string.
 */
@Composable
fun ButtonDestructive(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text,
    fontSize: TextUnit = 17.sp
) {
    // The palette is read from the composition local each time this runs, so the colors follow
    // whatever palette is provided above this call.
    val colors = localCustomColorsPalette.current

    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (enabled) colors.news_red else colors.lightGrey,
            disabledContainerColor = colors.lightGrey
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftIcon != null) {
                // leftIcon is a vector drawable resource id. A null contentDescription marks the
                // icon as decorative, so accessibility services announce only the label.
                Icon(ImageVector.vectorResource(leftIcon), contentDescription = null,
                    tint = if (enabled) Color.White else colors.darkGrey)
                // The 8dp gap is added only together with an icon, so a label without icons has no
                // stray spacing.
                Spacer(Modifier.width(8.dp))
            }

            H6SemiBold(
                text = if (enabled) text else disableText,
                modifier = Modifier.padding(vertical = 0.dp),
                textAlign = TextAlign.Center,
                color = if (enabled) colors.white else colors.darkGrey,
                fontSize = fontSize
            )

            if (rightIcon != null) {
                Spacer(Modifier.width(8.dp))
                // Unlike the left icon, the right icon is always tinted white, including when the
                // button is disabled.
                Icon(ImageVector.vectorResource(rightIcon), contentDescription = null,
                    tint = Color.White)
            }
        }
    }
}

/**
 * Small variant, 40dp tall with a 14sp label. It does not apply fillMaxWidth, so its width comes
 * from the caller's modifier or from its content.
 */
@Composable
fun ButtonDestructiveSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text,
    fontSize: TextUnit = 14.sp
) {
    val colors = localCustomColorsPalette.current

    Button(
        onClick = onClick,
        modifier = modifier
            .height(40.dp)
            .padding(horizontal = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (enabled) colors.news_red else colors.lightGrey,
            disabledContainerColor = colors.lightGrey
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftIcon != null) {
                Icon(ImageVector.vectorResource(leftIcon), contentDescription = null,
                    tint = if (enabled) Color.White else colors.darkGrey)
                Spacer(Modifier.width(8.dp))
            }

            // No textAlign is set here, unlike the full-width variant. The label stays centered
            // because the Row arranges its children in the center.
            H6SemiBold(
                text = if (enabled) text else disableText,
                modifier = Modifier.padding(vertical = 0.dp),
                color = if (enabled) colors.white else colors.darkGrey,
                fontSize = fontSize
            )

            if (rightIcon != null) {
                Spacer(Modifier.width(8.dp))
                Icon(ImageVector.vectorResource(rightIcon), contentDescription = null,
                    tint = Color.White)
            }
        }
    }
}

@Composable
@Preview
fun ButtonDestructivePreview() {
    DorvetixTheme {

    }
}
