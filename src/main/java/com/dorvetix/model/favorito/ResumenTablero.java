package com.dorvetix.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Summarises a board's invitations as counts of accepted, pending and rejected, each read from a
 * nested object with a "Cantidad" field.
 */
public class ResumenTablero {
    @Expose
    @SerializedName("Aceptados")
    private ValueResumen accepted = new ValueResumen();
    @Expose
    @SerializedName("Pendientes")
    private ValueResumen pending = new ValueResumen();
    @Expose
    @SerializedName("Rechazados")
    private ValueResumen rejected = new ValueResumen();

    static class ValueResumen {
        @Expose
        @SerializedName("Cantidad")
        private int cant = -1;
    }

    public ResumenTablero(){}

    public int getAccepted() {
        return accepted.cant;
    }

    public int getPending() {
        return pending.cant;
    }

    public int getRejected() {
        return rejected.cant;
    }

    /**
     * Writes into the nested holder, which exists from field initialization unless the JSON set
     * that key to null.
     */
    public void setAccepted(int accepted) {
        this.accepted.cant = accepted;
    }

    public void setPending(int pending) {
        this.pending.cant = pending;
    }

}
