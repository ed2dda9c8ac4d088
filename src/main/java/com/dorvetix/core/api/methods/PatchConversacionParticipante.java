/*
 * Patch body holding one int, which Gson writes under the JSON key EstadoConversacion rather than
 * the field name.
 */
package com.dorvetix.core.api.methods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatchConversacionParticipante{

    @SerializedName("EstadoConversacion")
    @Expose
    protected int idEstadoConversacion;

    public PatchConversacionParticipante(int idEstadoConversacion) {
        this.idEstadoConversacion = idEstadoConversacion;
    }
}
