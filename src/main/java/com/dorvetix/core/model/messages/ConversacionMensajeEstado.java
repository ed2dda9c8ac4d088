/*
 * Wraps a participant's read state as a raw numeric id with an optional description; set writes
 * the id from an enum value and get reads it back as one.
 */
package com.dorvetix.core.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A participant's read state as sent by the server. get() maps any unknown id to LEIDO; -1 reads
 * back as NO_ENVIADO.
 */
public class ConversacionMensajeEstado
{
    public enum Enum
    {
        NO_ENVIADO( -1 ), NO_LEIDO( 0 ), LEIDO( 1 ), REENVIADO( 2 );

        int id;

        Enum( int id )
        {
            this.id = id;
        }

        public int getId()
        {
            return id;
        }
    }

    @Expose
    @SerializedName( "Id" )
    private int id;

    @Expose
    @SerializedName( "Descripcion" )
    private String description;

    public ConversacionMensajeEstado( int id )
    {
        this.id = id;
    }

    public ConversacionMensajeEstado() {
    }

    public void set(Enum estado)
    {
        this.id = estado.id;
    }

    /**
     * For each of the four enum values, set(x) followed by get() returns x, because every id maps
     * back to its own constant.
     */
    public ConversacionMensajeEstado.Enum get()
    {
        switch( id )
        {
            case -1:
                return ConversacionMensajeEstado.Enum.NO_ENVIADO;

            case 0:
                return ConversacionMensajeEstado.Enum.NO_LEIDO;

            case 1:
                return ConversacionMensajeEstado.Enum.LEIDO;

            case 2:
                return ConversacionMensajeEstado.Enum.REENVIADO;

            default:
                return ConversacionMensajeEstado.Enum.LEIDO;
        }
    }
}
