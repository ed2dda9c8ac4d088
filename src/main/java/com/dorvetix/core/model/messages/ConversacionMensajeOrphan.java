/*
 * Describes a message not yet tied to a conversation, adding a channel type and an ad id to the
 * base message and taking the announcer id from its sender. Its Builder collects values in a
 * scratch instance, and build() copies them into a new message with a new sender, so one builder
 * can produce several messages.
 */
package com.dorvetix.core.model.messages;

import com.dorvetix.core.model.Entity;
import com.dorvetix.core.tools.utils.DateUtils;

import java.util.Date;

public class ConversacionMensajeOrphan extends ConversacionMensaje
{
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_PHONE = 2;
    private static final int TYPE_WHATSAPP = 4;

    /**
     * Stays 0 when no setType method is called on the builder.
     */
    int type; // 1 -> Text, 2 -> Phone, 4 -> WhatsApp

    Integer idAviso;

    public int getType()
    {
        return type;
    }

    public Integer getIdAviso()
    {
        return idAviso;
    }

    /**
     * Returns null when there is no sender or the sender has no announcer entity.
     */
    public Integer getIdAnunciante()
    {
        if( getRemitente() == null )
        {
            return null;
        }

        if( getRemitente().announcerEntity == null )
        {
            return null;
        }

        return getRemitente().announcerEntity.id;
    }
    
    public static class Builder {
        
        private ConversacionMensajeOrphan mensaje;
        
        /**
         * The scratch sender lets the email, phone, user id and announcer setters store their
         * values before build.
         */
        public Builder() {
            mensaje = new ConversacionMensajeOrphan();
            mensaje.remitente = new ConversacionMensajeRemitente();
        }
        
        public Builder idAviso( int id ) {
            mensaje.idAviso = id;
            return this;
        }
        
        public Builder emailInteresado( String email ) {
            mensaje.remitente.email = email;
            return this;
        }
        
        public Builder phoneInteresado( String phone ) {
            mensaje.remitente.phone = phone;
            return this;
        }
        
        public Builder idUsuario( int id ) {
            mensaje.remitente.idUsuario = id;
            return this;
        }
        
        public Builder content( String content ) {
            mensaje.content = content;
            return this;
        }
        
        public Builder idAnunciante( int id ) {
            mensaje.remitente.announcerEntity = new Entity( id );
            return this;
        }

        public Builder setTypePhone() {
            mensaje.type = ConversacionMensajeOrphan.TYPE_PHONE;
            return this;
        }

        public Builder setTypeText() {
            mensaje.type = ConversacionMensajeOrphan.TYPE_TEXT;
            return this;
        }

        public Builder setTypeWhatsApp() {
            mensaje.type = ConversacionMensajeOrphan.TYPE_WHATSAPP;
            return this;
        }
        
        public Builder date( Date date ) {
            mensaje.date = DateUtils.getDorvetixDate( date );
            return this;
        }
        
        /**
         * Each built message gets a sender in the NO_ENVIADO state and, when no date was given,
         * the current time. The announcer entity object is shared with the scratch instance rather
         * than copied.
         */
        public ConversacionMensajeOrphan build() {

            ConversacionMensajeOrphan newMensaje = new ConversacionMensajeOrphan();
            newMensaje.remitente = new ConversacionMensajeRemitente();
            newMensaje.remitente.email = this.mensaje.getRemitente().getEmail();
            newMensaje.remitente.phone = this.mensaje.getRemitente().getPhone();
            newMensaje.remitente.name = this.mensaje.getRemitente().getName();
            newMensaje.remitente.idUsuario = this.mensaje.getRemitente().getIdUsuario();
            newMensaje.remitente.status = new ConversacionMensajeEstado();
            newMensaje.remitente.status.set( ConversacionMensajeEstado.Enum.NO_ENVIADO );
            newMensaje.remitente.announcerEntity = this.mensaje.getRemitente().announcerEntity;

            newMensaje.idAviso = this.mensaje.idAviso;
            newMensaje.content = this.mensaje.getContent();
            newMensaje.type = this.mensaje.type;

            newMensaje.date = this.mensaje.date == null ? DateUtils.getDorvetixDate( new Date() ) : this.mensaje.date;

            return newMensaje;
        }
    }
}
