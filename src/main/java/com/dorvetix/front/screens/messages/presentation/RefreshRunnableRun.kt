/*
 * Reloads the messages for the view model's current idConversacion each time run is called.
 */
package com.dorvetix.front.screens.messages.presentation

internal class RefreshRunnableRun(
    private val model: MessagesViewModel
) {
    internal suspend fun run() {
        model.loadMessages(model.idConversacion)
    }
}
