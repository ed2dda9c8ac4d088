/*
 * Listens to a flow of conversation ids and reloads messages only when an emitted id matches the
 * view model's open conversation.
 */
package com.dorvetix.front.screens.messages.presentation

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveNewMessagesCollector(
    private val model: MessagesViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        LogInstrumentation.d("DORVETIX_TAG", "observeNewMessages: $value")
        // A stored idConversacion of 0 or less never triggers a reload, even if the flow emits
        // that same value.
        if (value == model.idConversacion && model.idConversacion > 0) {
            LogInstrumentation.d("DORVETIX_TAG", "observeNewMessages: ${model.idConversacion}")
            model.loadMessages(model.idConversacion)
        }
    }
}
