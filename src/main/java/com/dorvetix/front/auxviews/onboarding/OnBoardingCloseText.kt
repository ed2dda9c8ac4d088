/*
 * Holds one composable lambda, run in a RowScope, that shows the localized close string in the
 * primary color of the custom palette current in the composition. The lambda is created once, when
 * the object initializes, and is reused by every reader.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

internal object OnBoardingCloseText {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.close),
            color = LocalCustomColorsPalette.current.colorPrimary
        )
    }
}
