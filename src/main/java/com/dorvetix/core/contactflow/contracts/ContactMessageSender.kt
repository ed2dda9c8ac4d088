package com.dorvetix.core.contactflow.contracts

import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.common.RepositoryError

/**
 * Interfaz para enviar mensajes relacionados con el contacto.
 */
interface ContactMessageSender {
    /**
     * Envía un mensaje al servidor.
     *
     * @param message Mensaje a enviar
     * @param userDataId ID del usuario para tracking
     * @param onSuccess Callback de éxito
     * @param onError Callback de error
     */
    fun sendMessage(
        message: ConversacionMensajeOrphan,
        userDataId: String,
        onSuccess: (ConversacionMensajeOrphan) -> Unit,
        onError: (RepositoryError) -> Unit
    )
}
