/*
 * Builds a message sender for a user in a conversation: the id comes from the user's participant
 * entry, and the contact fields come from the user.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente

import javax.inject.Inject

/**
 * Caso de uso para la creación de un Remitente partiendo desde el usuario
 */
class CreateRemitenteUseCase @Inject constructor() {

    operator fun invoke(usuario: Usuario, conversacion: Conversacion): ConversacionMensajeRemitente? {
        val participante = conversacion.getParticipanteWithUsuario(usuario)
        // When the conversation has no participant for this user, the result is null instead of a
        // sender.
        if (participante == null) return null

        val builder = ConversacionMensajeRemitente.Builder()
        builder.idUsuario(usuario.id)
            .id(participante.id)
            .email(usuario.userName)
            .phone(usuario.phone)
            .name(usuario.name)

        // An idVendedor of 0 means no announcer, and announcerId stays unset.
        if (usuario.idVendedor != 0) {
            builder.announcerId(usuario.idVendedor)
        }

        return builder.build()
    }
}
