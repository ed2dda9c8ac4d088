package com.dorvetix.front.screens.home.misdatos.privacy

import androidx.compose.runtime.Composable

/**
 * Renders PrivacyScreen with accept and decline handlers that do nothing.
 */
val privacyScreenLambda: @Composable () -> Unit = {
    PrivacyScreen(
        onAcceptClicked = {},
        onDeclineClicked = {}
    )
}
