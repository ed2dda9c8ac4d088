/*
 * Models the rows of a message list as a closed set of variants, so a when over them can be
 * exhaustive. Every variant carries an id string, and as data classes, rows with equal fields
 * compare equal.
 */
package com.dorvetix.front.screens.messages.presentation

import com.dorvetix.core.model.messages.Conversacion

sealed class MessageListItem {
    data class AvisoCard(val id: String, val conversacion: Conversacion) : MessageListItem()

    data class MyMessage(val id: String, val text: String, val timestamp: String, val status: MessageStatus = MessageStatus.SENT) :
        MessageListItem()

    data class TheirsMessage(
        val id: String, val text: String, val senderName: String,
        val timestamp: String
    ) : MessageListItem()

    data class DateSeparator(val id: String, val date: String) : MessageListItem()
}
