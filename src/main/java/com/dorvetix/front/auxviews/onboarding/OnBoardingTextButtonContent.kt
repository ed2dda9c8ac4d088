/*
 * Shows the label of an onboarding button in the palette's primary color. It uses the caller's
 * text when one is given, and the localized next string otherwise.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dorvetix.R
import com.dorvetix.front.uicompose.localCustomColorsPalette

class OnBoardingTextButtonContent(private val customButtonText: String?) {

    @Composable
    fun RowScope.Content() {
        // Only a null value falls back to the string resource.
        val buttonText = customButtonText ?: stringResource(R.string.next)
        // Reads the palette from the composition local.
        val customColors = localCustomColorsPalette.current
        Text(
            text = buttonText,
            color = customColors.colorPrimary
        )
    }
}
