package com.dorvetix.front.screens.home.mismensajes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shown instead of the chat list to a user who is not logged in, as IgnoredFragment does for its
 * list.
 */
@Composable
fun ChatListLoginScreen() {
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Debe iniciar sesión para ver sus mensajes",
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
