package com.dorvetix.front.screens.loginandregistration.login.hub

import androidx.compose.runtime.Composable

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.login.UnifiedLoginScreen

@Composable
private fun LoginFragmentComposePreview() {
    DorvetixTheme {
        // Renders the unified login screen inside the app theme with fixed arguments and no-op
        // callbacks, so no presenter is needed.
        UnifiedLoginScreen(
            true,
            "",
            "",
            false,
            false,
            false,
            0,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
