package com.dorvetix.front.uicompose.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen with nothing on it, for a signed-out user of a screen that needs a session. */
@Composable
fun EmptyContent() {
    Box(modifier = Modifier.fillMaxSize())
}
