/*
 * Awaits pointer events at the Final pass without end; only cancelling the calling coroutine stops
 * it.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun AwaitPointerEventScope.awaitFinalPointerEvents() {
    while (true) {
        awaitPointerEvent(PointerEventPass.Final)
    }
}
