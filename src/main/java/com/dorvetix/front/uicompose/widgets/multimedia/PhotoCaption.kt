/*
 * Draws a caption bar: white text on a 50%-black strip pinned to the bottom of an enclosing Box.
 * The BoxScope is captured at construction so the bar can be drawn later from an
 * animated-visibility block.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.commons.P2Regular

internal class PhotoCaption(
    private val boxScope: BoxScope,
    private val caption: String?,
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // align is an extension on BoxScope, so the stored scope must be the receiver for the
        // Modifier below to compile.
        with (boxScope) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A null caption becomes empty text, so the dark strip still draws at full width
                // with its 16 dp horizontal and 24 dp vertical padding.
                P2Regular(text = caption ?: "", color = Color.White)
            }
        }
    }
}
