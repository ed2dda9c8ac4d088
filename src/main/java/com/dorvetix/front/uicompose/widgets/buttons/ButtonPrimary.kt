/*
 * Draws full-width primary buttons: a rounded, palette-coloured container holding a centred row
 * with an optional left icon, a label and an optional right icon. All three composables share one
 * pattern and differ only in height and text style. Each picks one container colour from `enabled`
 * and passes it as both the enabled and disabled container colour, so Material's own disabled fill
 * never shows; the grey look comes from the palette colours chosen here. Icons are given as
 * resource ids and loaded as vector images. The preview at the end renders the theme with no
 * content.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.H6SemiBold

/**
 * Standard 48dp-tall button whose label uses H6SemiBold at `fontSize`, which defaults to 17.sp.
 * When disabled, it shows `disableText`, which defaults to `text`, so the label only changes if
 * the caller passes another string.
 */
@Composable
fun ButtonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text,
    fontSize: TextUnit = 17.sp
) {
    // The palette is read from the composition local, so the colours follow whatever DorvetixTheme
    // provides above this call.
    val buttonColor = if (enabled) {
        LocalCustomColorsPalette.current.colorPrimary
    } else {
        LocalCustomColorsPalette.current.lightGrey
    }
    // Both slots get the same colour, so toggling `enabled` changes the fill only through
    // `buttonColor` above.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = buttonColor,
        disabledContainerColor = buttonColor
    )
    // The caller's modifier comes first, so any size it sets constrains the full width and fixed
    // height added after it.
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(horizontal = 0.dp)

    // `enabled` is still passed to Button so clicks are ignored while disabled, even though the
    // colours are handled here.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = buttonColors
    ) {
        // Arrangement.Center keeps the icon, spacer and label grouped in the middle rather than
        // spread across the button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left icon and its 8dp gap appear only when an id is given; its tint turns
            // darkGrey when disabled to match the label.
            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(leftIcon),
                    contentDescription = null,
                    tint = if (enabled) Color.White else LocalCustomColorsPalette.current.darkGrey
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // For example, with `enabled = false`, `text = "Pay"` and `disableText = "Paying"`,
            // the button shows "Paying" in darkGrey.
            H6SemiBold(
                text = if (enabled) text else disableText,
                modifier = Modifier.padding(vertical = 0.dp),
                color = if (enabled) LocalCustomColorsPalette.current.white else LocalCustomColorsPalette.current.darkGrey,
                fontSize = fontSize
            )
            // The right icon is placed after an 8dp gap and is tinted white in both states, unlike
            // the left icon.
            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(rightIcon),
                    tint = Color.White,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Variant whose height depends on `maxLines`: with the default 1 it is 40dp tall; with 2 or more,
 * for example `maxLines = 2`, it is 56dp, leaving room for wrapped text.
 */
@Composable
fun ButtonPrimarySmall(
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
    val buttonColor = if (enabled) {
        LocalCustomColorsPalette.current.colorPrimary
    } else {
        LocalCustomColorsPalette.current.lightGrey
    }
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = buttonColor,
        disabledContainerColor = buttonColor
    )
    // The height switch is the only layout difference from ButtonPrimary; width, shape and padding
    // are the same.
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(if (maxLines > 1) 56.dp else 40.dp)
        .padding(horizontal = 0.dp)

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = buttonColors
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(leftIcon),
                    contentDescription = null,
                    tint = if (enabled) Color.White else LocalCustomColorsPalette.current.darkGrey
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // `weight(1f)` from the Row scope gives the label all the width left after the icons
            // and spacers. This pushes any icons to the row edges, while TextAlign.Center centres
            // the text within its share. With overflow set to Visible, text beyond `maxLines` is
            // not cut off with an ellipsis.
            H6SemiBold(
                text = if (enabled) text else disableText,
                color = if (enabled) LocalCustomColorsPalette.current.white else LocalCustomColorsPalette.current.darkGrey,
                fontSize = fontSize,
                maxLines = maxLines,
                modifier = Modifier.padding(vertical = 0.dp).weight(1f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible
                )
            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(rightIcon),
                    tint = Color.White,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Variant that is 50dp tall and uses H5SemiBold with its own default size. There is no `fontSize`
 * parameter, so the text size cannot be changed per call.
 */
@Composable
fun ButtonPrimaryLarge(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    enabled: Boolean = true,
    disableText: String = text
) {
    val buttonColor = if (enabled) {
        LocalCustomColorsPalette.current.colorPrimary
    } else {
        LocalCustomColorsPalette.current.lightGrey
    }
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = buttonColor,
        disabledContainerColor = buttonColor
    )
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(50.dp)
        .padding(horizontal = 0.dp)

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = buttonColors
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(leftIcon),
                    contentDescription = null,
                    tint = if (enabled) Color.White else LocalCustomColorsPalette.current.darkGrey
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Unlike the other two variants, no font size is passed here, so the text style alone
            // sets the size.
            H5SemiBold(
                text = if (enabled) text else disableText,
                modifier = Modifier.padding(vertical = 0.dp),
                color = if (enabled) LocalCustomColorsPalette.current.white else LocalCustomColorsPalette.current.darkGrey
            )
            if (rightIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(rightIcon),
                    tint = Color.White,
                    contentDescription = null
                )
            }
        }
    }
}
/**
 * The preview wraps an empty block in DorvetixTheme, so it shows none of the buttons above.
 */
@Preview
@Composable
fun ExampleScreen() {
    DorvetixTheme {}
}
