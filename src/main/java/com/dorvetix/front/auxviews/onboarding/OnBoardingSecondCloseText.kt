package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

internal object OnBoardingSecondCloseText {
    /**
     * Same as OnBoardingCloseText.content but a separate instance, so
     * editing one leaves the other unchanged.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.close),
            color = LocalCustomColorsPalette.current.colorPrimary
        )
    }
}
