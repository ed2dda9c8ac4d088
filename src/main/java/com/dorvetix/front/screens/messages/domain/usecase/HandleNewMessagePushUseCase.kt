/*
 * Relays new-message push events, as conversation ids, to whoever collects newMessageFlow.
 * notifyNewMessage emits into a private MutableSharedFlow that is exposed read-only, and the
 * singleton scope gives every producer and collector the same stream.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class HandleNewMessagePushUseCase @Inject constructor() {

    /**
     * With no replay or buffer, emit suspends until each current collector takes the id, and an id
     * emitted while nothing collects is dropped.
     */
    private val _newMessageFlow = MutableSharedFlow<Int>()
    val newMessageFlow: SharedFlow<Int> = _newMessageFlow.asSharedFlow()

    suspend fun notifyNewMessage(conversationId: Int) {
        try {
            LogInstrumentation.d("DORVETIX_TAG", "HandleNewMessagePushUseCase: Notifying new message for conversation $conversationId")
            _newMessageFlow.emit(conversationId)
        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "Error notifying new message for conversation $conversationId", e)
        }
    }

    fun clearNotifications() {
        LogInstrumentation.d("DORVETIX_TAG", "HandleNewMessagePushUseCase: Clearing notifications")
    }
}
