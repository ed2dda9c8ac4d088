/*
 * Builds the outgoing contact message for a chosen channel. It copies the user's email and phone,
 * the announcer id, an optional ad id and a channel-specific text into a ConversacionMensajeOrphan
 * builder, then sets the message type from the channel.
 */
package com.dorvetix.core.contactflow.factory

import android.content.Context
import com.dorvetix.R
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.domain.ContactUser
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan

class ContactMessageFactory(private val context: Context) {

    fun createMessage(
        contactType: ContactType,
        user: ContactUser,
        announcer: Announcer,
        aviso: Aviso? = null
    ): ConversacionMensajeOrphan {
        val builder = ConversacionMensajeOrphan.Builder()
            .emailInteresado(user.email)
            .phoneInteresado(user.phone)
            .idAnunciante(announcer.id)
            .content(getMessageContent(contactType))

        // Set user ID only for logged users
        if (user is ContactUser.LoggedUser) {
            // LoggedUser.id is nullable; a null id leaves the user id unset.
            user.id?.let { builder.idUsuario(it) }
        }

        // With the default null aviso, no ad id is set.
        aviso?.let {
            builder.idAviso(it.id)
        }

        return when (contactType) {
            ContactType.PHONE -> builder.setTypePhone().build()
            ContactType.WHATSAPP -> builder.setTypeWhatsApp().build()
            ContactType.TEXT -> builder.setTypeText().build()
            ContactType.NONE -> throw IllegalArgumentException("Type.NONE no es válido para crear mensajes")
        }
    }

    /**
     * Runs inside the builder chain of createMessage, before its type switch, so a NONE request is
     * rejected here first. PHONE and WHATSAPP take their text from string resources; TEXT gets an
     * empty body.
     */
    private fun getMessageContent(contactType: ContactType): String {
        return when (contactType) {
            ContactType.PHONE -> context.getString(R.string.phone_contact_message)
            ContactType.WHATSAPP -> context.getString(R.string.whatsapp_contact_message)
            ContactType.TEXT -> ""
            ContactType.NONE -> throw IllegalArgumentException("Type.NONE no tiene contenido de mensaje")
        }
    }
}
