/*
 * Carries a list of messages from a server response together with an announcer id. getMessages
 * returns the deserialized list itself, which is null if the field was absent.
 */
package com.dorvetix.core.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversacionMensajeResult
{
    @Expose
    @SerializedName( "Mensajes" )
    private List<ConversacionMensaje> messages;

    @Expose
    @SerializedName( "IdAnunciante" )
    private int idAnunciante;

    public List<ConversacionMensaje> getMessages()
    {
        return messages;
    }

    public int getIdAnunciante()
    {
        return idAnunciante;
    }
}
