package com.dorvetix.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversacionMensajeEstado {

    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("Descripcion")
    private String description;

    public ConversacionMensajeEstado() { }

    public ConversacionMensajeEstado(int id) {
        this.id = id;
    }

    public enum Enum {

        /**
         * These ids are not the same as the MensajeStatus ids, so values from the two enums must
         * not be compared.
         */
        NO_ENVIADO(-1), NO_LEIDO(0), LEIDO(1), REENVIADO(2);

        int id;

        Enum(int id) { this.id = id; }

        public int getId() { return id; }

    }


    /**
     * Only the numeric id is stored. Reading goes back through get().
     */
    public void set(Enum newStatus) {
        id = newStatus.id;
    }

    /**
     * Ids -1, 0 and 2 map to their own constants. Id 1 and any other value read as LEIDO.
     */
    public Enum get() {
        switch (id) {
            case  0: return Enum.NO_LEIDO;
            case -1: return Enum.NO_ENVIADO;
            case  1: return Enum.LEIDO;
            case  2: return Enum.REENVIADO;
        }
        // Any other id is considered leído
        return Enum.LEIDO;
    }
}
