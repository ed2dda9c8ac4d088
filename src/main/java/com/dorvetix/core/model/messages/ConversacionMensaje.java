/*
 * Models a single message exchanged as JSON, keeping its timestamp as a string in the format
 * DateUtils reads and writes and turning it into a Joda DateTime when asked. Its delivery status
 * and pending id have no @Expose mark and are set by the conversation code.
 */
package com.dorvetix.core.model.messages;

import com.dorvetix.core.tools.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import org.joda.time.DateTime;

public class ConversacionMensaje
{
    @Expose
    @SerializedName( "Id" )
    protected int id;

    @Expose
    @SerializedName( "Fecha" )
    protected String date;

    @Expose
    @SerializedName( "Contenido" )
    protected String content;

    @Expose
    @SerializedName( "DescripcionTipoMensaje" )
    protected String typeDescription;

    @Expose
    @SerializedName( "IdConversacionParticipante" )
    protected Integer idParticipante;

    @Expose
    @SerializedName( "Remitente" )
    protected ConversacionMensajeRemitente remitente;
    
    protected MensajeStatus status;
    
    protected Integer pendingId;

    /**
     * These ids differ from those in ConversacionMensajeEstado.Enum: LEIDO is 0 here but 1 there.
     */
    public enum MensajeStatus {
        ENVIADO_LOCAL(-1),
        LEIDO(0),
        ENVIADO(1),
        NO_ENVIADO(2);

        int id;

        MensajeStatus( int id )
        {
            this.id = id;
        }

        public int id()
        {
            return id;
        }
        /**
         * Unknown ids map to LEIDO. A null id cannot be unboxed for the switch and throws.
         */
        public static MensajeStatus fromId( Integer id )
        {
            switch( id )
            {
                case 1:
                    return MensajeStatus.ENVIADO;
                case 0:
                    return MensajeStatus.LEIDO;
                case -1:
                    return MensajeStatus.ENVIADO_LOCAL;
                case 2:
                    return MensajeStatus.NO_ENVIADO;

                default:
                    // Default value is read.
                    return LEIDO;
            }
        }
    }

    public ConversacionMensaje( int id, String date, String content, int idParticipante, ConversacionMensajeRemitente remitente, final MensajeStatus status )
    {
        this.id = id;
        this.date = date;
        this.content = content;
        this.idParticipante = idParticipante;
        this.remitente = remitente;
        this.status = status;
    }
    
    /**
     * A new message starts as NO_ENVIADO until the conversation logic sets another status.
     */
    public ConversacionMensaje() {
        status = MensajeStatus.NO_ENVIADO;
    }
    
    /**
     * Stamps the current time and takes idParticipante from the sender, so the sender must be
     * non-null.
     */
    public ConversacionMensaje( final String content, final ConversacionMensajeRemitente remitente ) {
        this();
        this.content = content;
        this.date = DateUtils.getDorvetixDate( new Date() );
        this.remitente = remitente;
        this.idParticipante = remitente.getId();
    }

    public int getId()
    {
        return id;
    }

    /**
     * Parses the stored string on each call and returns null when parsing fails; the sorting and
     * status code treat null as an unknown date.
     */
    public DateTime getDate() {
        try
        {
            return new DateTime( DateUtils.parseDorvetixDate( date ) );
        }
        catch( ParseException e )
        {
            return null;
        }
    }

    public void setDate( DateTime date )
    {
        if( date != null )
        {
            this.date = DateUtils.getDorvetixDate( date.toDate() );
        }
        else
        {
            this.date = null;
        }
    }

    /**
     * Trims surrounding whitespace when read, while the stored content keeps it.
     */
    public String getContent()
    {
        if( content != null )
        {
            return content.trim();
        }

        return content;
    }

    public Integer getIdParticipante()
    {
        return idParticipante;
    }

    public ConversacionMensajeRemitente getRemitente()
    {
        return remitente;
    }

    public MensajeStatus getStatus() {
        return status;
    }

    public void setStatus(MensajeStatus status) {
        this.status = status;
    }

    public void setId( int id ) {
        this.id = id;
    }

    /**
     * Kept separate from id so a message can carry a local id until clearPendingId sets it back to
     * null.
     */
    public void setPendingId( int id ) {
        pendingId = id;
    }

    public Integer getPendingId() {
        return pendingId;
    }

    public void clearPendingId() {
        pendingId = null;
    }
}
