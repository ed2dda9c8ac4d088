/*
 * Gson-mapped result that holds a list of conversation messages and an IdAnunciante value; with no
 * setters or constructor, both fields are only filled from JSON.
 */
package com.dorvetix.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversacionMensajeResult {

    @SerializedName("Mensajes")
    @Expose
    private List<ConversacionMensaje> messages;

    @SerializedName("IdAnunciante")
    @Expose
    private int idAnunciante;

    public List<ConversacionMensaje> getMessages() {
        return messages;
    }

    public int getIdAnunciante() {
        return idAnunciante;
    }
}
