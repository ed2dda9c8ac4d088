package com.dorvetix.front.screens.home.mismensajes

import com.dorvetix.core.model.messages.Conversacion

// Maps an item index to the key computed from the index and its item.
class ChatListItemsKey(
    private val key: (Int, Conversacion) -> Any,
    private val items: List<Conversacion>
) : (Int) -> Any {
    /**
     * An index outside items throws here.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
