/*
 * Renders one chat list row per lazy-list index by looking up that conversation and drawing
 * ChatListItem with the current user. Each row callback is wrapped so that it hands this same
 * conversation to the matching handler.
 */
package com.dorvetix.front.screens.home.mismensajes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion

class ChatListItemsItemContent(
    private val items: List<Conversacion>,
    private val usuario: Usuario,
    private val onConversacionClick: (Conversacion) -> Unit,
    private val onPinMessage: (Conversacion) -> Unit,
    private val onMarkAsRead: (Conversacion) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the lazy list must be sized from this same list.
        val conversacion = items[index]
        ChatListItem(
            conversacion = conversacion,
            usuario = usuario,
            onClick = { onConversacionClick(conversacion) },
            onPinMessage = { onPinMessage(conversacion) },
            onMarkAsRead = { onMarkAsRead(conversacion) }
        )
    }
}
