/*
 * Holds the state of the messages screen. Every property has a default, so MessagesUiState() is an
 * empty starting state that is not loading and has the send button disabled; changes are made with
 * copy.
 */
package com.dorvetix.front.screens.messages.presentation

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.Conversacion

data class MessagesUiState(
    val isLoading: Boolean = false,
    val usuario: Usuario? = null,
    val conversacion: Conversacion? = null,
    val aviso: Aviso? = null,
    val mensajes: List<MessageListItem> = emptyList(),
    val inputText: String = "", //Variable para leer el campo de texto nuevo mensaje
    val showError: String? = null,
    val sendButtonEnabled: Boolean = false,
    val pendingMessages: Map<String, MessageStatus> = emptyMap(),
    val announcer: Usuario? = null,
    val foundAnnouncerId: Int? = null,
    val isOffline: Boolean = false,
)
