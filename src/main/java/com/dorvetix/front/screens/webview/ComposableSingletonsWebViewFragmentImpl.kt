package com.dorvetix.front.screens.webview

import androidx.compose.runtime.Composable
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.webview.NewsShimmerContent

@Suppress("ktlint")
internal object ComposableSingletonsWebViewFragmentImpl {

    @JvmField
    val newsShimmer: @Composable () -> Unit =
        @Composable {
            NewsShimmerContent()
        }

    @JvmField
    val themedNewsShimmer: @Composable () -> Unit =
        @Composable {
            // Runs newsShimmer inside DorvetixTheme, so the news shimmer placeholder draws under the
            // app theme.
            DorvetixTheme {
                newsShimmer()
            }
        }
}
