/*
 * A MessagesFragment variant for the orphan flow; on view creation it also keeps the
 * PARENT_CATEGORY_EXTRA argument.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.core.model.messages.ConversacionMensaje

class MessagesOrphanFragment : MessagesFragment() {

    private var gtmCategory: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val arguments = arguments
        // gtmCategory changes only when the arguments exist and contain the key; otherwise it
        // stays null.
        if (arguments != null && arguments.containsKey("PARENT_CATEGORY_EXTRA")) {
            gtmCategory = arguments.getString("PARENT_CATEGORY_EXTRA")
        }
        return view
    }

    override fun onMessageSending(conversacionMensaje: ConversacionMensaje) {
        super.onMessageSending(conversacionMensaje)
    }
}
