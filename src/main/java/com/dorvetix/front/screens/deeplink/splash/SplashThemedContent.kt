/*
 * Shows the splash screen's content inside the app's theme.
 */
package com.dorvetix.front.screens.deeplink.splash

import androidx.compose.runtime.Composable

import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
internal fun DeepLinkSplashActivity.SplashThemedContent() {
    DorvetixTheme {
        SplashContent()
    }
}
