package com.dorvetix.front.screens.webview

import androidx.compose.runtime.Composable
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.webview.NewsShimmerContent

@Suppress("ktlint")
internal object ComposableSingletonsWebViewFragmentImpl {

    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            NewsShimmerContent()
        }

    @JvmField
    val lambda2: @Composable () -> Unit =
        @Composable {
            // Runs lambda1 inside DorvetixTheme, so the news shimmer placeholder draws under the
            // app theme.
            DorvetixTheme {
                lambda1()
            }
        }
}
