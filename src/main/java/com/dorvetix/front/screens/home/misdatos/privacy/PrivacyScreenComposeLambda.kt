package com.dorvetix.front.screens.home.misdatos.privacy

import androidx.compose.runtime.Composable

/**
 * Renders PrivacyScreen with delete and start handlers that do nothing.
 */
val privacyScreenLambda: @Composable () -> Unit = {
    PrivacyScreen(
        onDeleteDataClicked = {},
        onStartDeletion = {}
    )
}
