/*
 * Pairs a name with a text value in public fields, both marked Expose for Gson serialization.
 */
package com.dorvetix.model.aviso;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Item implements Serializable {

    @Expose
    public String Nombre;
    @Expose
    public String Valor;

    public Item(String nombre, String valor) {
        super();
        Nombre = nombre;
        Valor = valor;
    }

    public Item() {
    }

}
