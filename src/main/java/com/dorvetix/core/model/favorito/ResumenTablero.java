/*
 * Holds accepted, pending and rejected counts, each wrapped in a nested object so the JSON shape
 * is a key holding a Cantidad value; the getters and setters unwrap the int.
 */
package com.dorvetix.core.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    public int getAccepted () {
        return accepted.cant;
    }

    public int getPending () {
        return pending.cant;
    }

    public int getRejected () {
        return rejected.cant;
    }

    public void setAccepted (int cant) {
        accepted.cant = cant;
    }

    public void setPending (int cant) {
        pending.cant = cant;
    }

    static class ValueResumen {

        @Expose
        @SerializedName("Cantidad")
        private int cant = -1;

    }

}
