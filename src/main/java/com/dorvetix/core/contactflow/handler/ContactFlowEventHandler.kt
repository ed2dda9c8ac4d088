/*
 * Declares the results the contact flow reacts to: an announcer, a user or a sent message
 * arriving, or a repository error for each of them. Each call carries a userDataId that tells
 * implementations which request the result belongs to.
 */
package com.dorvetix.core.contactflow.handler

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.common.RepositoryError

interface ContactFlowEventHandler {
    
    fun handleAnnouncerReceived(announcer: Announcer?, userDataId: String)

    fun handleUsuarioReceived(usuario: Usuario?, userDataId: String)

    fun handleMessageSent(message: ConversacionMensajeOrphan, userDataId: String)

    fun handleAnnouncerError(error: RepositoryError, userDataId: String)

    fun handleUsuarioError(error: RepositoryError, userDataId: String)

    fun handleMessageError(error: RepositoryError, userDataId: String)
}
