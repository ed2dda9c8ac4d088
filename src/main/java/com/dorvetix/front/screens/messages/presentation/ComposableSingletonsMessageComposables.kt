/*
 * Holds three reassignable composable lambdas with fixed texts: an own message item marked SENT,
 * an incoming message item with a sender name, and a date separator item.
 */
package com.dorvetix.front.screens.messages.presentation

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMessageComposablesKt {
    var lambda_1: @Composable () -> Unit = {
        MyMessageItem(
            "Hola, ¿cómo estás?",
            "10:00 AM",
            MessageStatus.SENT
        )
    }

    var lambda_2: @Composable () -> Unit = {
        TheirsMessageItem(
            text = "¡Muy bien! ¿Y tú?",
            senderName = "Juan Pérez",
            timestamp = "10:01 AM"
        )
    }

    var lambda_3: @Composable () -> Unit = {
        DateSeparatorItem(date = "Hoy")
    }
}
