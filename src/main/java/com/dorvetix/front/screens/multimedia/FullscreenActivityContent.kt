/*
 * Wraps the activity so its full-screen composable view can be rendered as content.
 */
package com.dorvetix.front.screens.multimedia

import androidx.compose.runtime.Composable

internal class FullscreenActivityContent(
    private val activity: FullScreenActivity
) {
    @Composable
    fun Content() {
        activity.FullscreenActivityView()
    }
}
