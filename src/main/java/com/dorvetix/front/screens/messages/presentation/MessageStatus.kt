/*
 * Message states used by MyMessage.status; ordinals run from SENDING at 0 to READ at 3.
 */
package com.dorvetix.front.screens.messages.presentation

enum class MessageStatus {
    SENDING, SENT, DELIVERED, READ
}
