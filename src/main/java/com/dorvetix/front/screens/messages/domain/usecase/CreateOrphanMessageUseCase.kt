/*
 * Builds a text-type orphan message for a listing from the user's userName and the content.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan

import javax.inject.Inject

/**
 * Caso de uso para la creación de mensajes huérfanos
 */
class CreateOrphanMessageUseCase @Inject constructor() {

    /**
     * Not declared operator, so callers must write .invoke(...) explicitly.
     */
    fun invoke(usuario: Usuario, idAviso: Int, content: String): ConversacionMensajeOrphan {
        val builder = ConversacionMensajeOrphan.Builder()
        builder.idAviso(idAviso)
            .emailInteresado(usuario.userName)
            .content(content)
            .setTypeText()

        // An idVendedor of 0 means no announcer, and idAnunciante stays unset.
        if (usuario.idVendedor != 0) {
            builder.idAnunciante(usuario.idVendedor)
        }

        return builder.build()
    }
}
