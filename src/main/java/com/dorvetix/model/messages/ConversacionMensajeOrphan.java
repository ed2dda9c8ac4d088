/*
 * Extends a conversation message with an aviso id and a numeric source type. The Builder fills a
 * scratch message field by field, and build copies those values into a fresh message. Because of
 * that copy, later setter calls on the builder do not alter a message already built. Each built
 * message gets a new sender whose status is NO_ENVIADO and whose date falls back to the current
 * time when none was given.
 */
package com.dorvetix.model.messages;

import com.dorvetix.model.Entity;
import com.dorvetix.tools.Utils;

import java.util.Date;

public class ConversacionMensajeOrphan extends ConversacionMensaje {

    int type;
    Integer idAviso;


    public int getType() {
        return type;
    }

    public Integer getIdAviso() {
        return idAviso;
    }

    /**
     * Reads the announcer id through the sender's announcer entity, giving null when either the
     * sender or the entity is missing.
     */
    public Integer getIdAnunciante() {
        if (getRemitente() == null) return null;
        if (getRemitente().announcerEntity == null) return null;

        return getRemitente().announcerEntity.id;
    }

    public static class Builder {

        private ConversacionMensajeOrphan mensaje;


        /**
         * The scratch message gets an empty sender up front so that the interested-party setters
         * can write into it.
         */
        public Builder() {
            mensaje = new ConversacionMensajeOrphan();
            mensaje.remitente = new ConversacionMensajeRemitente();
        }

        public Builder idAviso(int id) {
            mensaje.idAviso = id;
            return this;
        }

        public Builder emailInteresado(String emailInteresado) {
            mensaje.remitente.email = emailInteresado;
            return this;
        }

        public Builder phoneInteresado(String phoneInteresado) {
            mensaje.remitente.phone = phoneInteresado;
            return this;
        }

        public Builder nameInteresado(String nameInteresado) {
            mensaje.remitente.name = nameInteresado;
            return this;
        }

        public Builder idUsuario(int idUsuario) {
            mensaje.remitente.idUsuario = idUsuario;
            return this;
        }

        public Builder content(String texto) {
            mensaje.content = texto;
            return this;
        }

        public Builder idAnunciante(int idAnunciante) {
            mensaje.remitente.announcerEntity = new Entity(idAnunciante);
            return this;
        }

        // Source type codes: 1 text, 2 phone, 4 WhatsApp
        public Builder setTypePhone() {
            mensaje.type = 2;
            return this;
        }

        public Builder setTypeText() {
            mensaje.type = 1;
            return this;
        }

        public Builder setTypeWhatsApp() {
            mensaje.type = 4;
            return this;
        }

        public Builder date(Date date) {
            mensaje.date = Utils.getDorvetixDate(date);
            return this;
        }


        /**
         * The status is set to NO_ENVIADO, and the content is trimmed on copy through getContent.
         * The sender id and idParticipante are not set, so idParticipante stays null.
         */
        public ConversacionMensajeOrphan build() {
            ConversacionMensajeOrphan orphan = new ConversacionMensajeOrphan();
            orphan.remitente = new ConversacionMensajeRemitente();
            orphan.remitente.email = mensaje.getRemitente().getEmail();
            orphan.remitente.phone = mensaje.getRemitente().getPhone();
            orphan.remitente.name = mensaje.getRemitente().getName();
            orphan.remitente.idUsuario = mensaje.getRemitente().getIdUsuario();
            orphan.remitente.status = new ConversacionMensajeEstado();
            orphan.remitente.status.set(ConversacionMensajeEstado.Enum.NO_ENVIADO);
            orphan.remitente.announcerEntity = mensaje.getRemitente().announcerEntity;
            orphan.idAviso = mensaje.idAviso;
            orphan.content = mensaje.getContent();
            orphan.type = mensaje.type;
            // Without an explicit date the build time is used, so repeated builds from one builder
            // may carry different dates.
            if (mensaje.date == null) orphan.date = Utils.getDorvetixDate(new Date());
            else orphan.date = mensaje.date;
            return orphan;
        }
    }
}
