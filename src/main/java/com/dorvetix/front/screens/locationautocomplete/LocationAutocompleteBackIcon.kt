/*
 * Draws the back-arrow icon tinted with the textColor of the current custom palette.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

@Composable
fun LocationAutocompleteBackIcon() {
    // The tint follows whatever palette LocalCustomColorsPalette provides, and the string resource
    // gives screen readers a label.
    Icon(
        painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
        contentDescription = stringResource(R.string.atras),
        tint = LocalCustomColorsPalette.current.textColor
    )
}
