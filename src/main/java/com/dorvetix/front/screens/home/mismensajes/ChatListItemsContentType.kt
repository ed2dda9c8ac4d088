/*
 * Gives a lazy list a content-type lambda that reads the indexed conversation, then returns null.
 */
package com.dorvetix.front.screens.home.mismensajes

import com.dorvetix.core.model.messages.Conversacion

// Items carry no content type.
class ChatListItemsContentType(
    private val items: List<Conversacion>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
