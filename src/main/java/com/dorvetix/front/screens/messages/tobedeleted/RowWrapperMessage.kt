/*
 * Groups chat bubbles: a message row is "First" or "More" depending on whether the previous
 * message has the same sender on the same calendar day.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensaje
import org.joda.time.Days

class RowWrapperMessage(
    private val myUsuario: Usuario?, val mensaje: ConversacionMensaje, private val beforeMensaje: ConversacionMensaje?
) : RowWrapper() {

    override val rowType: Type
        get() {
            // A message is "More" only when the previous message exists, has the same side (mine
            // or theirs), and falls on the same local date. For example, 23:50 followed by 00:10
            // the next day gives First, even though the two are minutes apart.
            return if (isMine(mensaje)) {
                if (beforeMensaje != null) {
                    if (!isMine(beforeMensaje)) {
                        Type.MyMessageFirst
                    } else {
                        val daysBetween = Days.daysBetween(
                            beforeMensaje.date.toLocalDate(), mensaje.date.toLocalDate())
                        if (daysBetween.days == 0) Type.MyMessageMore else Type.MyMessageFirst
                    }
                } else Type.MyMessageFirst
            } else {
                if (beforeMensaje != null) {
                    if (!isMine(beforeMensaje)) {
                        val daysBetween = Days.daysBetween(
                            beforeMensaje.date.toLocalDate(), mensaje.date.toLocalDate())
                        if (daysBetween.days == 0) Type.TheirsMessageMore else Type.TheirsMessageFirst
                    } else {
                        Type.TheirsMessageFirst
                    }
                } else Type.TheirsMessageFirst
            }
        }

    private fun isMine(mensaje: ConversacionMensaje): Boolean =
        if (myUsuario != null) {
            // The user id is matched first; when idUsuario is null or differs, the sender's email
            // is compared with the user's userName, and with no user the result is always false.
            mensaje.remitente.idUsuario
                .takeIf { it != null && it == myUsuario.id }
                ?.let { true }
                ?: (mensaje.remitente.email == myUsuario.userName)
        } else false
}
