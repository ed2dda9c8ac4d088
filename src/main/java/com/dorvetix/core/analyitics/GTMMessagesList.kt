/*
 * Records conversation list actions through the parent's logEvent under MESSAGES_LIST, turning
 * chat state changes into labels; calls are skipped when parent is null.
 */
package com.dorvetix.core.analyitics

import com.dorvetix.core.model.messages.ConversacionMensajeEstado
import javax.inject.Inject

class GTMMessagesList @Inject constructor(gtmManager: GTMManager): GTMSubManager(gtmManager) {

    fun openChat() {
        parent?.logEvent(
            GTMManager.Category.MESSAGES_LIST,
            ACTION_OPEN_CHAT, null, true
        );
    }

    fun openHelp(){
        parent?.logEvent(GTMManager.Category.MESSAGES_LIST, GTMManager.CommonAction.OPEN_HELP, null, false);
    }

    fun markChatStatus(statusLabel: ConversacionMensajeEstado.Enum) {
        // Only the read and unread states get a label; any other state sends a null label, which
        // GTMManager.logEvent leaves out of the bundle.
        val label = when(statusLabel){
            ConversacionMensajeEstado.Enum.LEIDO -> "Read"
            ConversacionMensajeEstado.Enum.NO_LEIDO -> "Unread"
            else -> null
        }
        parent?.logEvent(GTMManager.Category.MESSAGES_LIST, GTMManager.CommonAction.MARK_CHAT_STATUS, label, true);
    }

    fun markChatIsImportant(newImportantState: Boolean) {
        // true sends "Add" and false sends "Delete".
        val label = if(newImportantState) "Add" else "Delete"
        parent?.logEvent(GTMManager.Category.MESSAGES_LIST, GTMManager.CommonAction.MARK_CHAT_AS_IMPORTANT, label, true);

    }

    companion object {
        private const val ACTION_OPEN_CHAT = "AbrirChat"
    }

}
