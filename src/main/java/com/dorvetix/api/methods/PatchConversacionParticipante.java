/*
 * Body for patching a conversation participant, carrying a single integer state that Gson writes
 * under the JSON key EstadoConversacion.
 */
package com.dorvetix.api.methods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatchConversacionParticipante {

    @Expose
    @SerializedName("EstadoConversacion")
    protected int idEstadoConversacion;

    public PatchConversacionParticipante(int idEstadoConversacion) {
        this.idEstadoConversacion = idEstadoConversacion;
    }

}
