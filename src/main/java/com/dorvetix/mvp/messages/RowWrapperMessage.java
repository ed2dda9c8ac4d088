/*
 * Classifies a message row from the message, the one before it and the current user. A row is a
 * "More" row only when both messages are on the same side (mine or theirs) and fall on the same
 * calendar day. Otherwise it is a "First" row, which includes every row with no previous message.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeRemitente;

import org.joda.time.Days;

public class RowWrapperMessage extends RowWrapper {

    private ConversacionMensaje mensaje;

    private ConversacionMensaje beforeMensaje; //El ultimo mensaje anterior

    private Usuario myUsuario;

    public RowWrapperMessage(Usuario myUsuario, ConversacionMensaje mensaje, ConversacionMensaje beforeMensae) {
        this.myUsuario = myUsuario;
        this.mensaje = mensaje;
        this.beforeMensaje = beforeMensae;
    }

    public Type getRowType() {
        if (isMine(mensaje)) {
            if (beforeMensaje == null) {
                return Type.MyMessageFirst;
            }
            if (isMine(beforeMensaje)) {
                // The day difference compares local dates, not elapsed time. Example: mine at
                // 23:50 on day 3 and then mine at 00:10 on day 4 gives 1, so MyMessageFirst; both
                // on day 3 give 0, so MyMesageMore.
                int diference =  Days.daysBetween(beforeMensaje.getDate().toLocalDate(), mensaje.getDate().toLocalDate()).getDays();
                if (diference == 0)
                    return Type.MyMesageMore;
                else
                    return Type.MyMessageFirst;

            } else
                return Type.MyMessageFirst;
        } else {
            if (beforeMensaje == null) {
                return Type.TheirsMessageFirst;
            }
            if (!isMine(beforeMensaje)) {
                int diference =  Days.daysBetween(beforeMensaje.getDate().toLocalDate(), mensaje.getDate().toLocalDate()).getDays();
                if (diference == 0)
                    return Type.TheirsMessageMore;
                else
                    return Type.TheirsMessageFirst;
            } else { //El anterior es mio
                return Type.TheirsMessageFirst;
            }
        }
    }

    /**
     * A message counts as mine when the sender's user id equals the user's id. Otherwise,
     * including when the id is present but different, the sender email is compared with the user's
     * name. With no user, no message is mine.
     */
    private boolean isMine(ConversacionMensaje m) {
        ConversacionMensajeRemitente remitente = m.getRemitente();
        if (myUsuario == null)
            return false;
        if (remitente.getIdUsuario() != null && remitente.getIdUsuario().equals(myUsuario.getId()))
            return true;
        else
            return m.getRemitente().getEmail().equals(myUsuario.getUserName());
    }

    public ConversacionMensaje getMensaje() {
        return mensaje;
    }
}
