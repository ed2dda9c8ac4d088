package com.dorvetix.core.model.aviso;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for changing the note (motivo) of a discarded listing.
 */
public class MotivoPUTRequest {
    @Expose
    @SerializedName("Motivo")
    private String motivo;

    public MotivoPUTRequest(String motivo) {
        this.motivo = motivo;
    }

    public String getMotivo() {
        return motivo;
    }
}
