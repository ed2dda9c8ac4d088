/*
 * Three Compose outlined-button variants, each filling the available width with 8dp rounded
 * corners and a centered row of an optional left icon, a label and an optional right icon. Each
 * one reads the custom palette from LocalCustomColorsPalette and uses the enabled flag to choose
 * the container color, the label and left-icon color, and which of text or disableText to show.
 * The variants differ only in height, label style, border and line handling. A preview stacks
 * sample instances inside DorvetixTheme.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.H6SemiBold

/**
 * Standard 48dp variant with an H6SemiBold label at fontSize (17sp by default) and no border
 * argument, so OutlinedButton supplies its own default border. leftIcon and rightIcon are vector
 * drawable resource ids. disableText defaults to text, so a disabled button keeps the same label
 * unless the caller passes a different one.
 */
@Composable
fun ButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text,
    fontSize: TextUnit = 17.sp
) {

    // Taken from the composition at call time, so the colors below follow whatever palette the
    // enclosing composition provides.
    val palette = LocalCustomColorsPalette.current

    // Container color switches on enabled, and disabledContainerColor is lightGrey too, so a
    // disabled button is lightGrey whichever slot OutlinedButton reads.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if(enabled) palette.card_background_color else palette.lightGrey,
        disabledContainerColor = palette.lightGrey
    )

    // The caller's modifier comes first, so any size limits it sets bound the full width and fixed
    // 48dp height added after it.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors
    ) {

        // Centering both ways keeps the icon and label group in the middle of the button whatever
        // the label length.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // The icon is decorative (null contentDescription), and its tint follows enabled:
            // colorPrimary when enabled, darkGrey when disabled.
            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(leftIcon),
                    contentDescription = null,
                    tint = if (enabled) palette.colorPrimary else palette.darkGrey
                )
                // The spacer is inside the null check, so a label without a left icon gets no
                // leading gap.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // Example: enabled = false with disableText = "Another text" shows "Another text". If
            // disableText is omitted, the label stays text.
            val finalText = if (enabled)
                text
            else
                disableText

            H6SemiBold(
                text = finalText,
                color = if (enabled) palette.colorPrimary else palette.darkGrey,
                modifier = Modifier
                    .padding(vertical = 0.dp),
                fontSize = fontSize
            )


            // The right icon is always tinted colorPrimary, even when the button is disabled,
            // unlike the left icon.
            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(rightIcon),
                    contentDescription = null,
                    tint = palette.colorPrimary
                )
            }
        }

    }

}

/**
 * Variant with an explicit primary border and line control. maxLines sets both the label's line
 * limit and the button height.
 */
@Composable
fun ButtonSecondarySmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text,
    fontSize: TextUnit = 17.sp,
    maxLines: Int = 1
    ) {

    val palette = LocalCustomColorsPalette.current

    val colors = ButtonDefaults.buttonColors(
        containerColor = if(enabled) palette.card_background_color else palette.lightGrey,
        disabledContainerColor = palette.lightGrey
    )

    // The border color is colorPrimary whether or not the button is enabled.
    val border = BorderStroke(1.dp, palette.colorPrimary)

    // Height example: maxLines = 1 (the default) gives 40dp, and maxLines = 2 or more gives 56dp
    // to fit the wrapped label.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height( if(maxLines > 1) 56.dp else 40.dp)
            .padding(horizontal = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        border = border
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Same left-icon handling as ButtonSecondary: tint follows enabled, and the trailing
            // spacer appears only with the icon.
            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(leftIcon),
                    contentDescription = null,
                    tint = if (enabled) palette.colorPrimary else palette.darkGrey
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            val finalText = if (enabled)
                text
            else
                disableText

            // weight(1f) gives the label all width left over by the icons, so the icons sit at the
            // row ends and Arrangement.Center has no free space to distribute. textAlign centers
            // the text inside that span, and Visible overflow draws text past maxLines without an
            // ellipsis.
            H6SemiBold(
                text = finalText,
                modifier = Modifier
                    .padding(vertical = 0.dp)
                    .weight(1f),
                maxLines = maxLines,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
                color = if (enabled) palette.colorPrimary else palette.darkGrey,
                fontSize = fontSize
            )


            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(rightIcon),
                    contentDescription = null,
                    tint = palette.colorPrimary
                )
            }
        }

    }

}


/**
 * 50dp variant with an explicit primary border and an H5SemiBold label. It has no fontSize or
 * maxLines parameter, so the text style decides the label size.
 */
@Composable
fun ButtonSecondaryLarge(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text
) {

    val palette = LocalCustomColorsPalette.current

    val colors = ButtonDefaults.buttonColors(
        containerColor = if(enabled) palette.card_background_color else palette.lightGrey,
        disabledContainerColor = palette.lightGrey
    )

    // Same fixed 1dp colorPrimary border as the small variant, independent of enabled.
    val border = BorderStroke(1.dp, palette.colorPrimary)

    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        border = border
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(leftIcon),
                    contentDescription = null,
                    tint = if (enabled) palette.colorPrimary else palette.darkGrey
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            val finalText = if (enabled)
                text
            else
                disableText

            // No fontSize is passed here, unlike the other two variants.
            H5SemiBold(
                text = finalText,
                color = if (enabled) palette.colorPrimary else palette.darkGrey,
                modifier = Modifier
                    .padding(vertical = 0.dp)
            )


            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(rightIcon),
                    contentDescription = null,
                    tint = palette.colorPrimary
                )
            }
        }

    }

}


/**
 * Design-time preview that renders sample buttons in a padded column with 8dp gaps, on the theme
 * background, inside DorvetixTheme.
 */
@Preview()
@Composable
fun ExampleScreenSecondary() {
    DorvetixTheme {

        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Enabled with only a right icon, so only the trailing spacer and plus icon appear.
            ButtonSecondary(
                text = "Continue",
                leftIcon = null,
                rightIcon = R.drawable.plus,
                enabled = true,
                onClick = {

                }
            )


            // Disabled with a custom disableText: it renders "Another text" in darkGrey on
            // lightGrey, and the left icon is darkGrey.
            ButtonSecondary(
                text = "Continue",
                leftIcon = R.drawable.minus,
                rightIcon = null,
                enabled = false,
                disableText = "Another text",
                onClick = {

                }
            )

            // Small variant in the disabled state with the default maxLines, so it is 40dp tall.
            ButtonSecondarySmall(
                text = "Continue",
                leftIcon = R.drawable.minus,
                rightIcon = null,
                enabled = false,
                disableText = "Another text",
                onClick = {

                }
            )

            // Large variant with both icons, so spacers sit on both sides of the label.
            ButtonSecondaryLarge(
                text = "Continue",
                leftIcon = R.drawable.minus,
                rightIcon = R.drawable.plus,
                enabled = true,
                onClick = {

                }
            )

        }
    }
}
