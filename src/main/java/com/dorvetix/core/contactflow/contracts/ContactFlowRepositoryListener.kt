package com.dorvetix.core.contactflow.contracts

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.common.RepositoryError

/**
 * Interfaz para manejar los listeners de los repositorios
 */
interface ContactFlowRepositoryListener {
    /**
     * Registra los listeners de los repositorios necesarios.
     *
     * @param onAnnouncerReceived Callback cuando se recibe el anunciante
     * @param onUsuarioReceived Callback cuando se recibe el usuario
     * @param onMessageSent Callback cuando se envía el mensaje
     * @param onAnnouncerError Callback cuando hay error al obtener el anunciante
     * @param onUsuarioError Callback cuando hay error al obtener el usuario
     * @param onMessageError Callback cuando hay error al enviar el mensaje
     */
    fun registerListeners(
        onAnnouncerReceived: (Announcer?, String) -> Unit,
        onUsuarioReceived: (Usuario?, String) -> Unit,
        onMessageSent: (ConversacionMensajeOrphan, String) -> Unit,
        onAnnouncerError: (RepositoryError, String) -> Unit,
        onUsuarioError: (RepositoryError, String) -> Unit,
        onMessageError: (RepositoryError, String) -> Unit
    )

    /**
     * Desregistra todos los listeners.
     */
    fun unregisterListeners()
}
